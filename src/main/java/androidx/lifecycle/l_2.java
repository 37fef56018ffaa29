package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class l_2 extends Service implements i_2 {

    public final w_2 g = new w_2(this);


    @Override
    public final j_2 j() {
        return g.a;
    }



    @Override
    public void onCreate() {
        g.a(e_2.b_2.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        g.a(e_2.b_2.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        g.a(e_2.b_2.ON_START);
        // Binding still reports ON_START, but no IBinder is returned, so clients get no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        // ON_STOP is sent before ON_DESTROY, and both go before the superclass teardown.
        g.a(e_2.b_2.ON_STOP);
        g.a(e_2.b_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
