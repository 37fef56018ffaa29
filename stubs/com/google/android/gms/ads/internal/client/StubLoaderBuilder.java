// Stand-in for the mobile-ads SDK's native loader builder: keeps the listeners for the loader it builds.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.g30;

public class StubLoaderBuilder implements NativeLoaderBuilder {
    public g30 nativeListener;
    public AdListenerWrapper adListener;

    @Override
    public void addNativeListener(g30 listener) {
        this.nativeListener = listener;
    }

    @Override
    public void setAdListener(AdListenerWrapper listener) {
        this.adListener = listener;
    }

    @Override
    public StubAdLoader build() {
        return new StubAdLoader(this);
    }
}
