// Stand-in for the mobile-ads SDK's app-open ad (a blank placeholder) and its load callback.
package f2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import adsdk.AdLoadError;

public class a_2 {
    private c_2 contentCallback;

    /** Sets the full-screen content callback. */
    public void a(c_2 callback) {
        this.contentCallback = callback;
    }

    /** Shows the ad: posts "shown", then "dismissed", to the content callback set by then. */
    public void b(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (contentCallback != null) {
                contentCallback.f();
            }
        });
        main.post(() -> {
            if (contentCallback != null) {
                contentCallback.b();
            }
        });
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
