/*
 * Forwards any click on its view to the premium activity's onBackPressed, so the view behaves like
 * the back action.
 */
package ads;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

public final class BackClickListener
implements View.OnClickListener {
    public final ActivityPremium activity;

    public BackClickListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
