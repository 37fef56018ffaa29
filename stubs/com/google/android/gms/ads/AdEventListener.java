// Stand-in for the mobile-ads SDK's ad listener (every callback optional).
package com.google.android.gms.ads;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
