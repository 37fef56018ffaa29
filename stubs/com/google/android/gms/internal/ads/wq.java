// Stand-in for the ads SDK's flag registry and start-up hook.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class wq {
    public static final pq a = new pq();
    /** Whether app-open ads may load on a background executor (off). */
    public static final lq H7 = new lq("gads:app_open_ad_background_load:enabled", Boolean.FALSE);

    /** Initialises the flags; nothing to do in the stand-in. */
    public static void b(Context context) {
    }
}
