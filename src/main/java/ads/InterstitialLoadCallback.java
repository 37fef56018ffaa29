/*
 * Stores each loaded interstitial in AdManager.interstitialAd for showInterstitial to use, and
 * clears it when a load fails.
 */
package ads;

import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        AdManager.interstitialAd = (InterstitialAd)interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        AdManager.interstitialAd = null;
    }
}
