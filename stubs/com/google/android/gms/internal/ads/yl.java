// Stand-in for the ads SDK's app-open load listener: the callback and the ad unit id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class yl {
    public final AppOpenAd.AppOpenAdLoadCallback a;
    public final String b;

    public yl(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
