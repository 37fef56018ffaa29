// Stand-in for the mobile-ads SDK's ad listener wrapper.
package adclient;

import adsdk.AdEventListener;

public class AdListenerWrapper {
    public final AdEventListener a;

    public AdListenerWrapper(AdEventListener listener) {
        this.a = listener;
    }
}
