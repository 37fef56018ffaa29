/*
 * Handles a tap on the yearly plan by marking the yearly layout and radio as the only selected and
 * checked ones of the three plans.
 */
package ads;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

public final class YearlyPlanClickListener
implements View.OnClickListener {
    public final ActivityPremium activity;

    public YearlyPlanClickListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onClick(View view) {
        // State 3 means yearly here, matching 1 in the weekly listener and 2 in the monthly
        // listener.
        this.activity.state = 3;
        this.activity.weeklyLayout.setSelected(false);
        this.activity.monthlyLayout.setSelected(false);
        this.activity.yearlyLayout.setSelected(true);
        this.activity.weekRadio.setChecked(false);
        this.activity.monthRadio.setChecked(false);
        this.activity.yearRadio.setChecked(true);
    }
}
