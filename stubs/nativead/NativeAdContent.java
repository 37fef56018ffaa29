// Stand-in for the mobile-ads SDK's native ad (a blank placeholder) and its loaded listener.
package nativead;

public class NativeAdContent {
    public interface OnLoadedListener {
        void onNativeAdLoaded(NativeAdContent ad);
    }
}
