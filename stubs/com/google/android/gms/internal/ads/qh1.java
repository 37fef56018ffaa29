// Stand-in for an ads SDK config value (opaque placeholder).
package com.google.android.gms.internal.ads;

public class qh1 {
}
