// Stand-in for AppCompat's AppCompatDelegate (shrunk name e.j_2), handing on to the framework Activity.
package e;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;

import q.d_2;

public class j_2 {
    /** Set of live delegates; nothing here needs to fill it. */
    public static final d_2<WeakReference<j_2>> g = new d_2<>();

    public final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    /** Makes the toolbar the activity's action bar (the theme must supply none of its own). */
    public void v(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
