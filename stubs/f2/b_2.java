// Stand-in for the mobile-ads SDK's background app-open load task: delivers a placeholder ad on the main looper.
package f2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class b_2 implements Runnable {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public b_2(Context context, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
