// Stand-in for the mobile-ads SDK's ad request and its builder.
package adsdk;

import j2.c2_2;

public class InterstitialAdRequest {
    /** The request data the loaders read. */
    public final c2_2 a;

    public InterstitialAdRequest(InterstitialAdRequestBuilder builder) {
        this.a = new c2_2();
    }

    public static class InterstitialAdRequestBuilder {
    }
}
