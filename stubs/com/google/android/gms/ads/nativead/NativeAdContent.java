// Stand-in for the mobile-ads SDK's native ad (a blank placeholder) and its loaded listener.
package com.google.android.gms.ads.nativead;

public class NativeAdContent {
    public interface OnLoadedListener {
        void onNativeAdLoaded(NativeAdContent ad);
    }
}
