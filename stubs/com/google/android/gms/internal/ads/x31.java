// Stand-in for the ads SDK's provider that holds a kf0 (context holder) in field a.
package com.google.android.gms.internal.ads;

public class x31 implements lg2 {
    public final kf0 a;

    public x31(kf0 a) {
        this.a = a;
    }

    @Override
    public Object b() {
        return a;
    }
}
