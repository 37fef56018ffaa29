/*
 * Acknowledges purchases reported to the premium activity and records which plan each belongs to.
 * On a successful update with a non-null list, a purchase is sent for acknowledgement through the
 * activity's billingClient. This happens only if it passes the state check and its JSON reports
 * acknowledged as false. A PurchaseResultHandler built for each purchase is passed into the
 * request and turns the result into a stored plan flag.
 */
package ads;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.ixsator.pythonexercise.solvevio.Ads.ActivityPremium;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PurchaseAcknowledgeListener
implements billing.PurchaseUpdateListener {
    public final ActivityPremium activity;

    public PurchaseAcknowledgeListener(ActivityPremium activityPremium) {
        this.activity = activityPremium;
    }

    @Override
    public final void onPurchaseUpdate(com.android.billingclient.api.BillingResult result, ArrayList purchases) {
        int resultCode = ActivityPremium.resultCodeOk;
        ActivityPremium activityPremium = this.activity;
        if (result.a == 0 && purchases != null) {
            for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                // Each purchase gets fresh single-entry key lists, weekly_key, monthly_key and
                // yearly_key. The handler compares the first entry of purchase.a() against these
                // lists.
                ArrayList weeklyKeys = new ArrayList<>();
                weeklyKeys.add("weekly_key");
                ArrayList monthlyKeys = new ArrayList<>();
                monthlyKeys.add("monthly_key");
                ArrayList yearlyKeys = new ArrayList<>();
                yearlyKeys.add("yearly_key");
                // raw purchase state 4 maps to 2, every other state to 1; only state 1 is acknowledged
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    JSONObject purchaseJson = purchase.c;
                    // A missing acknowledged field defaults to true, so such purchases are
                    // skipped; only an explicit false starts acknowledgement.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // The token is read from token, falling back to purchaseToken. When both
                        // are absent, it is empty and the request ends with h_2.h.
                        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        x1.a_2 acknowledgeParams = new x1.a_2();
                        acknowledgeParams.a = token;
                        com.android.billingclient.api.BillingClientImpl billingClient = activityPremium.billingClient;
                        PurchaseResultHandler resultHandler = new PurchaseResultHandler(weeklyKeys, purchase, monthlyKeys, yearlyKeys);
                        com.android.billingclient.api.BillingResult acknowledgeResult;
                        // Checks run in order: not ready gives h_2.k, an empty token gives h_2.h,
                        // and unset k gives h_2.b. Each of these results still reaches
                        // applyPurchaseFlags, which changes nothing unless result.a is 0.
                        if (!billingClient.a()) {
                            acknowledgeResult = com.android.billingclient.api.h_2.k;
                        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                            o3.i_2.f("BillingClient", "Please provide a valid purchase token.");
                            acknowledgeResult = com.android.billingclient.api.h_2.h;
                        } else if (!billingClient.k) {
                            acknowledgeResult = com.android.billingclient.api.h_2.b;
                        } else {
                            // When f returns non-null, continue moves to the next purchase without
                            // calling the handler here; the handler has already been passed into
                            // o_2 and m. A null return falls through to the result from e(). The
                            // wait limit given is 30000 ms.
                            if (billingClient.f(new x1.o_2(billingClient, acknowledgeParams, resultHandler), 30000L,
                                    new x1.m(0, resultHandler), billingClient.d()) != null) {
                                continue;
                            }
                            acknowledgeResult = billingClient.e();
                        }
                        resultHandler.applyPurchaseFlags(acknowledgeResult);
                    }
                }
            }
        }
    }
}
