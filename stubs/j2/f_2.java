// Stand-in for the mobile-ads SDK's ad-manager creation task: makes a local manager whose loads always succeed.
package j2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.yl;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class f_2 {
    public f_2(k_2 clientApi, Context context, m3_2 adSize, String adUnitId, m00 adapterCreator) {
    }

    /** Creates the manager (an i0_2). */
    public Object d(Context context, boolean remoteOnly) {
        return new Manager();
    }

    private static final class Manager implements i0_2 {
        private yl listener;

        @Override
        public void B1(s3_2 orientation) {
        }

        @Override
        public void m2(yl listener) {
            this.listener = listener;
        }

        @Override
        public void E2(l3_2 request) {
            yl target = listener;
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.a.onAdLoaded(new AppOpenAd()));
            }
        }
    }
}
