package ads;

import adsdk.AdLoadError;
import interstitial.InterstitialAdLoader;
import interstitial.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onAdLoaded(Object interstitialAdLoader) {
        AdManager.interstitialAd = (InterstitialAdLoader)interstitialAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        // A failed load clears the cached ad, so showInterstitial runs its callback at once.
        AdManager.interstitialAd = null;
    }
}
