// Stand-in for the ads SDK's context holder.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kf0 {
    private final Context context;

    public kf0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }
}
