/*
 * Keeps a p11 config, an executor and its own copy of the config's map a, and a() hands out a k11
 * builder seeded with that copy.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.concurrent.Executor;

@Deprecated
public final class l11 {
    public final Executor b;
    public final HashMap c;
    public final p11 a;

    public l11(p11 config, o90 executor) {
        this.a = config;
        config.getClass();
        // Copying the map means later changes to config.a do not reach this instance or the
        // builders it makes.
        this.c = new HashMap(config.a);
        this.b = executor;
    }

    public final k11 a() {
        k11 builder = new k11(this);
        builder.a.putAll(this.c);
        return builder;
    }
}
