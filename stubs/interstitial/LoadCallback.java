// Stand-in for the mobile-ads SDK's interstitial load callback.
package interstitial;

import adsdk.AdLoadError;

public abstract class LoadCallback {
    /** The argument is the loaded InterstitialAdLoader. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
