// Stand-in for AppCompat's ActionBar, acting on the framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class ActionBar {
    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    /** Shows no home/up arrow on the action bar, if the activity has one. */
    public void p() {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false);
        }
    }
}
