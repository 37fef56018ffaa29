/*
 * Dependency factory whose b() reads each injected provider and builds a no0. The result combines
 * a gp1, SDK info, ApplicationInfo, the app package name, app version codes, a PackageInfo, a yf2
 * wrapper, a string and a qh1 config.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class oo0 implements cg2 {
    public final lg2 a;
    public final lg2 b;
    public final lg2 c;
    public final lg2 d_4;
    public final lg2 e;
    public final lg2 f;
    public final lg2 g;
    public final lg2 h;
    public final lg2 i;
    public final lg2 j;

    /**
     * Parameters b, h and j arrive as concrete types but are stored as lg2, so b() casts them
     * back; replacing them with other lg2 types would throw ClassCastException.
     */
    public oo0(lg2 a, rf0 b, lg2 c, lg2 d_4, lg2 f, lg2 g, if0 h, lg2 i, rh1 j) {
        v31 v31 = tu1.i;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_4 = d_4;
        // Field e comes from the static tu1.i, not from a constructor argument.
        this.e = v31;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final no0 b() {
        gp1 gpValue = (gp1) this.a.b();
        j90 sdkInfoValue = ((rf0) this.b).a();
        ApplicationInfo applicationInfo = ((u31) this.c).b();
        // The package name is reached by unwrapping d_4 through x31 and kf0 to get a context-like
        // object.
        String packageName = ((kf0) ((x31) this.d_4).a).a().getPackageName();
        d.b_2.q(packageName);
        pq clock = wq.a;
        ArrayList appVersionCodes = j2.n_2.d.a.a();
        PackageInfo packageInfo = (PackageInfo) this.f.b();
        yf2 yf2 = bg2.a(this.g);
        ((if0) this.h).b();
        String str = (String) this.i.b();
        qh1 config = ((rh1) this.j).b();
        // The argument order must match no0's constructor, and str is the value resolved from
        // provider i.
        no0 no0 = new no0(gpValue, sdkInfoValue, applicationInfo, packageName, appVersionCodes, packageInfo, yf2, str, config);
        return no0;
    }
}
