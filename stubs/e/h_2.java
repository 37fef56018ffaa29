// Stand-in for AppCompat's AppCompatActivity (shrunk name e.h_2), built on the framework Activity.
package e;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class h_2 extends Activity {
    private j_2 delegate;

    /** The delegate that installs a toolbar as the action bar. */
    public j_2 p() {
        if (delegate == null) {
            delegate = new j_2(this);
        }
        return delegate;
    }

    /** The action bar, as a holder that does nothing when there is none. */
    public a_2 q() {
        return new a_2(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.activityStopped(this);
    }
}
