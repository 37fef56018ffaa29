// Stand-in for the ads SDK's app-open load listener: the callback and the ad unit id.
package com.google.android.gms.internal.ads;

import f2.a_2;

public final class yl {
    public final a_2.a_3 a;
    public final String b;

    public yl(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
