// Stand-in for an ads SDK provider whose value is fetched for its side effect.
package com.google.android.gms.internal.ads;

public class if0 implements lg2 {
    private final Object value;

    public if0(Object value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
