/*
 * Makes a Service a LifecycleOwner by forwarding its callbacks as lifecycle events to a
 * ServiceLifecycleDispatcher, whose registry getLifecycle returns.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);


    @Override
    public final LifecycleRegistry getLifecycle() {
        return dispatcher.registry;
    }



    @Override
    public void onCreate() {
        dispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        dispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding counts as a start; returning null gives clients no IBinder.
        dispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onDestroy() {
        // ON_STOP is sent before ON_DESTROY so observers see the stop first.
        dispatcher.dispatch(Lifecycle.Event.ON_STOP);
        dispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default Service implementation calls onStart, which dispatches ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
