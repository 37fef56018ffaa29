// Stand-in for the mobile-ads SDK's interstitial ad: loads give a blank placeholder; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    /** Delivers a new placeholder ad on the main looper, after this call returns. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Posts "shown", then "dismissed", to the content callback set by then. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
