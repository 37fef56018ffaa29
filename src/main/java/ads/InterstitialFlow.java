/*
 * Reacts to the full-screen events of one shown interstitial: it clears the cached ad on show, and
 * on dismissal or failure runs AdManager's pending callback.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialFlow extends FullScreenContentCallback {

    /**
     * Context used to load the next interstitial after dismissal.
     */
    public final Activity activity;

    // Preloads the next interstitial and starts the cooldown before another one may be shown
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Blocks showInterstitial from showing ads until AdCooldownTimer finishes 45 seconds
        // later.
        AdManager.canShowInterstitial = false;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, adLoadCallback);
        AdManager.dispatchCallback();
        new AdCooldownTimer().start();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        AdManager.dispatchCallback();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Until the next load completes, showInterstitial finds no ad and runs its callback
        // directly.
        AdManager.interstitialAd = null;
    }


    public InterstitialFlow(SolveVio activity) {
        this.activity = activity;
    }
}
