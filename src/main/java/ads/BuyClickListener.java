package ads;

import android.view.View;

import com.android.billingclient.api.f_2;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;

/**
 * Queries the details of the chosen plan's subscription; BillingFlowLauncher then starts the
 * purchase. State 0 means nothing was tapped since the yearly preselection, so yearly is bought.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final ActivityPremium activity;

    public BuyClickListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> skuList = new ArrayList<>();
        if (activity.state == 1) {
            skuList.add(activity.weeklyKey);
        } else if (activity.state == 2) {
            skuList.add(activity.monthlyKey);
        } else {
            skuList.add(activity.yearlyKey);
        }
        f_2.a_2 params = new f_2.a_2();
        params.b = skuList;
        params.a = "subs";
        activity.billingClient.b(params.a(), new BillingFlowLauncher(activity));
    }
}
