// Stand-in for the mobile-ads SDK's app-open ad (a blank placeholder, shown like the interstitial one) and its load callback.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd extends InterstitialAd {
    /** Sets the full-screen content callback. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        setContentCallback(callback);
    }

    /** The load callback. */
    public abstract static class AppOpenAdLoadCallback {
        /** The ad loaded. */
        public void onAdLoaded(AppOpenAd ad) {
        }

        /** The load failed. */
        public void onAdFailedToLoad(AdLoadError error) {
        }
    }
}
