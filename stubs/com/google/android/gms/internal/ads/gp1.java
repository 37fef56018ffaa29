// Stand-in for an ads SDK value type (opaque placeholder).
package com.google.android.gms.internal.ads;

public class gp1 {
}
