/*
 * Handles a tap on the monthly plan by marking the monthly layout and radio as the only selected
 * and checked ones of the three plans.
 */
package ads;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

public final class MonthlyPlanClickListener
implements View.OnClickListener {
    public final ActivityPremium activity;

    public MonthlyPlanClickListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onClick(View view) {
        // state records the chosen plan: the plan listeners set 1 for weekly, 2 for monthly and 3
        // for yearly.
        this.activity.state = 2;
        this.activity.weeklyLayout.setSelected(false);
        this.activity.monthlyLayout.setSelected(true);
        this.activity.yearlyLayout.setSelected(false);
        this.activity.weekRadio.setChecked(false);
        this.activity.monthRadio.setChecked(true);
        this.activity.yearRadio.setChecked(false);
    }
}
