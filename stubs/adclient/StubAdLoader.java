// Stand-in for the mobile-ads SDK's native ad loader core: every load gives a blank NativeAdContent.
package adclient;

import android.os.Handler;
import android.os.Looper;

import adsdk.InterstitialAdRequest;
import nativead.NativeAdContent;

public class StubAdLoader {
    private final StubLoaderBuilder builder;

    public StubAdLoader(StubLoaderBuilder builder) {
        this.builder = builder;
    }

    /** Delivers a placeholder ad to the native listener on the main looper, after this call returns. */
    public void load(InterstitialAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.b(new NativeAdContent());
            }
        });
    }
}
