// Stand-in for the ads SDK's provider of the SDK-info value.
package com.google.android.gms.internal.ads;

public class rf0 implements lg2 {
    private final j90 value;

    public rf0(j90 value) {
        this.value = value;
    }

    public j90 a() {
        return value;
    }

    @Override
    public Object b() {
        return value;
    }
}
