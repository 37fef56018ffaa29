// Stand-in for the ads SDK's lazy value over a provider.
package com.google.android.gms.internal.ads;

public final class yf2 {
    public final lg2 a;

    public yf2(lg2 provider) {
        this.a = provider;
    }
}
