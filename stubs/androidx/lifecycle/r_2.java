// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (shrunk name r_2): the whole app's started/stopped state.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class r_2 implements i_2 {
    /** The one process owner. */
    public static final r_2 o = new r_2();

    /** Its lifecycle: ON_START when the app's first activity starts, ON_STOP when its last one stops. */
    public final j_2 l = new j_2(this);

    private static Application application;
    private static int started;

    @Override
    public j_2 j() {
        return l;
    }

    /** Called by every activity's onStart (e.h_2). */
    public static void activityStarted(Activity activity) {
        // Activities of an earlier Application (an earlier test in the same JVM) no longer count.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        started++;
        if (started == 1) {
            o.l.handleLifecycleEvent(e_2.b_2.ON_START);
        }
    }

    /** Called by every activity's onStop (e.h_2). */
    public static void activityStopped(Activity activity) {
        if (activity.getApplication() != application || started == 0) {
            return;
        }
        started--;
        if (started == 0) {
            o.l.handleLifecycleEvent(e_2.b_2.ON_STOP);
        }
    }
}
