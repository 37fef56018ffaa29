// Stand-in for the mobile-ads SDK's client registry: holds the factory of native loader builders.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.m00;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    /** Makes the builders; replaceable. */
    public BuilderFactory factory = (context, adUnitId, adapterCreator) -> new StubLoaderBuilder();

    public interface BuilderFactory {
        NativeLoaderBuilder create(Context context, String adUnitId, m00 adapterCreator);
    }
}
