// Stand-in for the mobile-ads SDK's banner view: loads show a plain "Ad" placeholder of the chosen size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private AdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size may be set again here, whereas the mobile-ads SDK's banner view throws
     * IllegalStateException when a size is set a second time.
     */
    public void setAdSize(BannerAdSize size) {
        this.adSize = size;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    public BannerAdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads at once; the listener hears of it on the main looper, after this call returns. */
    public void loadAd(AdRequest request) {
        // The request is ignored and onAdLoaded always follows, whereas the SDK can report
        // onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getChildCount() == 0) {
                setBackgroundColor(Color.LTGRAY);
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setTextColor(Color.DKGRAY);
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
