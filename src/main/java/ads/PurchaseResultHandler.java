/*
 * Turns an acknowledgement result into a saved plan flag. When result.a is 0, it looks up the
 * first entry of purchase.a() in the weekly, monthly and yearly key lists, in that order. It then
 * sets the matching ConsentPreferences value to 'true'; any other result code changes nothing.
 */
package ads;

import com.android.billingclient.api.Purchase;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResultHandler {
    public final List weeklyKeys;
    public final Purchase purchase;
    public final List monthlyKeys;
    public final List yearlyKeys;

    public PurchaseResultHandler(ArrayList arrayList, Purchase purchase, ArrayList arrayList2, ArrayList arrayList3) {
        this.weeklyKeys = arrayList;
        this.purchase = purchase;
        this.monthlyKeys = arrayList2;
        this.yearlyKeys = arrayList3;
    }

    public final void applyPurchaseFlags(com.android.billingclient.api.BillingResult result) {
        int resultCode = ActivityPremium.resultCodeOk;
        if (result.a == 0) {
            Purchase purchase = this.purchase;
            Object sku = purchase.a().get(0);
            if (this.weeklyKeys.contains(sku)) {
                ConsentPreferences.setWeeklySubscription("true");
            } else {
                Object monthlySku = purchase.a().get(0);
                if (this.monthlyKeys.contains(monthlySku)) {
                    ConsentPreferences.setMonthlySubscription("true");
                } else {
                    Object yearlySku = purchase.a().get(0);
                    if (this.yearlyKeys.contains(yearlySku)) {
                        ConsentPreferences.setYearlySubscription("true");
                    } else {
                        // A value found in none of the lists clears all three flags to empty
                        // strings. A match sets only its own flag and leaves the other two as they
                        // were.
                        ConsentPreferences.setWeeklySubscription("");
                        ConsentPreferences.setMonthlySubscription("");
                        ConsentPreferences.setYearlySubscription("");
                    }
                }
            }
        }
    }
}
