/*
 * Shared predicate that accepts a map entry only when its key is non-null.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ll1 implements uu1 {
    public static final ll1 g = new ll1();

    @Override
    public final boolean d(Object obj) {
        // Any argument that is not a Map.Entry throws ClassCastException here.
        return ((Map.Entry) obj).getKey() != null;
    }
}
