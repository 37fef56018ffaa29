// Stand-in for the mobile-ads SDK's app-open ad (a blank placeholder, shown like the interstitial one) and its load callback.
package f2;

import android.app.Activity;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.AdLoadError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    /** Sets the full-screen content callback. */
    public void a(c_2 callback) {
        setContentCallback(callback);
    }

    /** Shows the ad: posts "shown", then "dismissed", to the content callback set by then. */
    public void b(Activity activity) {
        show(activity);
    }

    /** The load callback. */
    public abstract static class a_3 {
        /** The ad loaded. */
        public void e(a_2 ad) {
        }

        /** The load failed. */
        public void c(AdLoadError error) {
        }
    }
}
