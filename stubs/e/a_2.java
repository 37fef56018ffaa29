// Stand-in for AppCompat's ActionBar (shrunk name e.a_2), acting on the framework action bar.
package e;

import android.app.ActionBar;
import android.app.Activity;

public class a_2 {
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Shows no home/up arrow on the action bar, if the activity has one. */
    public void p() {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false);
        }
    }
}
