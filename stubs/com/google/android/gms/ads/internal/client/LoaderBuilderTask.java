// Stand-in for the mobile-ads SDK's task that creates a native loader builder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.m00;

public class LoaderBuilderTask {
    private final AdClientRegistry.BuilderFactory factory;
    private final String adUnitId;
    private final m00 adapterCreator;

    public LoaderBuilderTask(AdClientRegistry.BuilderFactory factory, Context context, String adUnitId, m00 adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public NativeLoaderBuilder execute(Context context, boolean remoteOnly) {
        return factory.create(context, adUnitId, adapterCreator);
    }
}
