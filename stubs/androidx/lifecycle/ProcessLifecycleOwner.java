// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the whole app's started/stopped state.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ProcessLifecycleOwner implements LifecycleOwner {
    /** The one process owner. */
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    /** Its lifecycle: ON_START when the app's first activity starts, ON_STOP when its last one stops. */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    private static Application application;
    private static int started;

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    /** Called by every activity's onStart (AppCompatActivity). */
    public static void activityStarted(Activity activity) {
        // Activities of an earlier Application (an earlier test in the same JVM) no longer count.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        started++;
        if (started == 1) {
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /** Called by every activity's onStop (AppCompatActivity). */
    public static void activityStopped(Activity activity) {
        if (activity.getApplication() != application || started == 0) {
            return;
        }
        started--;
        if (started == 0) {
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
