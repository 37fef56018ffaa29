/*
 * Handles a billing SKU-details reply for the premium screen, caching price strings in
 * ConsentPreferences and writing them to the screen's three price views.
 */
package ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;

import billing.SkuDetailsListener;

/**
 * Each OK response fills every empty cached price (weekly, monthly and yearly); a price already
 * cached stays as cached. It then shows all three cached prices.
 */
public final class SkuPriceListener implements SkuDetailsListener {

    /**
     * Premium screen whose weekly, monthly and yearly text views receive the prices.
     */
    public final ActivityPremium activity;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        ActivityPremium activityPremium = activity;
        // Response code 0 is the billing library's OK code; any other code or a null list leaves
        // the views unchanged.
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            // The "" default means a missing key counts as empty and gets filled.
            if (ConsentPreferences.getPreferences().getString("weekly_price", "").isEmpty()) {
                // The list order is fixed by position: entry 1 feeds weekly, entry 0 monthly and
                // entry 2 yearly, so at least three entries are needed.
                String weeklyPrice = ((SkuDetails) skuDetailsList.get(1)).a();
                ConsentPreferences.getPreferences().edit().putString("weekly_price", weeklyPrice).apply();
            }
            if (ConsentPreferences.getPreferences().getString("monthly_price", "").isEmpty()) {
                String monthlyPrice = ((SkuDetails) skuDetailsList.get(0)).a();
                ConsentPreferences.getPreferences().edit().putString("monthly_price", monthlyPrice).apply();
            }
            if (ConsentPreferences.getPreferences().getString("yearly_price", "").isEmpty()) {
                String yearlyPrice = ((SkuDetails) skuDetailsList.get(2)).a();
                ConsentPreferences.getPreferences().edit().putString("yearly_price", yearlyPrice).apply();
            }

            // Views read back from preferences rather than the list, so cached values win; apply
            // updates the in-memory preferences at once, so values just stored are visible here.
            activityPremium.weeklyPriceText.setText(ConsentPreferences.getPreferences().getString("weekly_price", ""));
            activityPremium.monthlyPriceText.setText(ConsentPreferences.getPreferences().getString("monthly_price", ""));
            activityPremium.yearlyPriceText.setText(ConsentPreferences.getPreferences().getString("yearly_price", ""));
        }
    }

    public SkuPriceListener(ActivityPremium activity) {
        this.activity = activity;
    }
}
