// Stand-in for the mobile-ads SDK's native ad loader.
package adsdk;

import android.content.Context;

import adclient.StubAdLoader;

public class NativeAdLoader {
    private final StubAdLoader loader;

    public NativeAdLoader(Context context, StubAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(InterstitialAdRequest request) {
        loader.load(request);
    }
}
