// Stand-in for the mobile-ads SDK's native ad loader core: every load gives a blank NativeAdContent.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdContent;

public class StubAdLoader {
    private final StubLoaderBuilder builder;

    public StubAdLoader(StubLoaderBuilder builder) {
        this.builder = builder;
    }

    /** Delivers a placeholder ad to the native listener on the main looper, after this call returns. */
    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.b(new NativeAdContent());
            }
        });
    }
}
