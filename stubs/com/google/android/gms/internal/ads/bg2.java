// Stand-in for the ads SDK's lazy-value factory.
package com.google.android.gms.internal.ads;

public final class bg2 {
    public static yf2 a(lg2 provider) {
        return new yf2(provider);
    }
}
