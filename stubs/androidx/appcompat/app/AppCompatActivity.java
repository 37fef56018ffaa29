// Stand-in for AppCompat's AppCompatActivity, built on the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    /** The delegate that installs a toolbar as the action bar. */
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }

    /** The action bar, as a holder that does nothing when there is none. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(this);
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
