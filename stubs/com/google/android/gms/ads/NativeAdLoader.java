// Stand-in for the mobile-ads SDK's native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.StubAdLoader;

public class NativeAdLoader {
    private final StubAdLoader loader;

    public NativeAdLoader(Context context, StubAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        loader.load(request);
    }
}
