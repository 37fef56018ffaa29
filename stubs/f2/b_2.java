// Stand-in for the mobile-ads SDK's background app-open load task: delivers a placeholder ad on the main looper.
package f2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class b_2 implements Runnable {
    private final a_2.a_3 callback;

    public b_2(Context context, AdRequest request, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(new a_2()));
    }
}
