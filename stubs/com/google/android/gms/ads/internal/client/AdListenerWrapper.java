// Stand-in for the mobile-ads SDK's ad listener wrapper.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdEventListener;

public class AdListenerWrapper {
    public final AdEventListener a;

    public AdListenerWrapper(AdEventListener listener) {
        this.a = listener;
    }
}
