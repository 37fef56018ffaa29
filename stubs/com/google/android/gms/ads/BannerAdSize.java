// Stand-in for the mobile-ads SDK's banner size, in dp.
package com.google.android.gms.ads;

public class BannerAdSize {
    /** Used when the display size is unknown; shared and mutable. */
    public static final BannerAdSize FALLBACK = new BannerAdSize(320, 50);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerAdSize(int widthDp, int heightDp) {
        this.width = widthDp;
        this.height = heightDp;
    }
}
