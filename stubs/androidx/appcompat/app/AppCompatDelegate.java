// Stand-in for AppCompat's AppCompatDelegate, handing on to the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

import androidx.collection.ArraySet;

public class AppCompatDelegate {
    /** Set of live delegates; nothing here needs to fill it. */
    public static final ArraySet<WeakReference<AppCompatDelegate>> activityDelegates = new ArraySet<>();

    public final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the activity's action bar (the theme must supply none of its own). */
    public void setSupportActionBar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
