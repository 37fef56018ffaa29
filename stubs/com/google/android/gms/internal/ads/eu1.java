// Stand-in for an ads SDK helper type (opaque placeholder).
package com.google.android.gms.internal.ads;

public class eu1 {
}
