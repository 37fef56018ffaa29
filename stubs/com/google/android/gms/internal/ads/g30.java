// Stand-in for the ads SDK's native-ad listener wrapper.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdContent;

public final class g30 {
    public final NativeAdContent.OnLoadedListener a;

    public g30(NativeAdContent.OnLoadedListener listener) {
        this.a = listener;
    }

    /** Hands a loaded ad to the listener. */
    public void b(NativeAdContent ad) {
        a.onNativeAdLoaded(ad);
    }
}
