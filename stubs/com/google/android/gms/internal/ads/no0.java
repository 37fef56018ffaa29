// Stand-in for the ads SDK's request-environment value (fields in constructor order).
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class no0 {
    public final gp1 a;
    public final j90 b;
    public final ApplicationInfo c;
    public final String d;
    public final ArrayList e;
    public final PackageInfo f;
    public final yf2 g;
    public final String h;
    public final qh1 i;

    public no0(gp1 a, j90 sdkInfo, ApplicationInfo applicationInfo, String packageName, ArrayList appVersionCodes,
            PackageInfo packageInfo, yf2 lazy, String value, qh1 config) {
        this.a = a;
        this.b = sdkInfo;
        this.c = applicationInfo;
        this.d = packageName;
        this.e = appVersionCodes;
        this.f = packageInfo;
        this.g = lazy;
        this.h = value;
        this.i = config;
    }
}
