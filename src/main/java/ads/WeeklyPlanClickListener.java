/*
 * Handles a tap on the weekly plan by marking the weekly layout and radio as the only selected and
 * checked ones of the three plans.
 */
package ads;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

public final class WeeklyPlanClickListener
implements View.OnClickListener {
    public final ActivityPremium activity;

    public WeeklyPlanClickListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onClick(View view) {
        // State 1 means weekly here, matching 2 in the monthly listener and 3 in the yearly
        // listener.
        this.activity.state = 1;
        this.activity.weeklyLayout.setSelected(true);
        this.activity.monthlyLayout.setSelected(false);
        this.activity.yearlyLayout.setSelected(false);
        this.activity.weekRadio.setChecked(true);
        this.activity.monthRadio.setChecked(false);
        this.activity.yearRadio.setChecked(false);
    }
}
