// Stand-in for the ads SDK's provider of a qh1 config.
package com.google.android.gms.internal.ads;

public class rh1 implements lg2 {
    private final qh1 value;

    public rh1(qh1 value) {
        this.value = value;
    }

    @Override
    public qh1 b() {
        return value;
    }
}
