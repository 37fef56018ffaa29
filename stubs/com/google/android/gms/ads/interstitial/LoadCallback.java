// Stand-in for the mobile-ads SDK's interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadError;

public abstract class LoadCallback {
    /** The argument is the loaded InterstitialAd. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
