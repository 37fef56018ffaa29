// Stand-in for the ads SDK's flag key: a name and its default value.
package com.google.android.gms.internal.ads;

public final class lq {
    public final String a;
    public final Object b;

    public lq(String name, Object defaultValue) {
        this.a = name;
        this.b = defaultValue;
    }
}
