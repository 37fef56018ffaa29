// Stand-in for the mobile-ads SDK's ad request and its builder.
package com.google.android.gms.ads;

import j2.c2_2;

public class AdRequest {
    /** The request data the loaders read. */
    public final c2_2 a;

    public AdRequest(Builder builder) {
        this.a = new c2_2();
    }

    public static class Builder {
    }
}
