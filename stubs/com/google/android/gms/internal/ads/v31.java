// Stand-in for an ads SDK provider with no value.
package com.google.android.gms.internal.ads;

public class v31 implements lg2 {
    @Override
    public Object b() {
        return null;
    }
}
