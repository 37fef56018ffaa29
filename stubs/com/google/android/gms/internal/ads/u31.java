// Stand-in for the ads SDK's provider of the app's ApplicationInfo.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;

public class u31 implements lg2 {
    private final ApplicationInfo value;

    public u31(ApplicationInfo value) {
        this.value = value;
    }

    @Override
    public ApplicationInfo b() {
        return value;
    }
}
