// Stand-in for the ads SDK's clock (opaque placeholder).
package com.google.android.gms.internal.ads;

public class pq {
}
