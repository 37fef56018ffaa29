/*
 * Checks subscription purchases and records which ones pass signature verification.
 * processPurchases first asks the client for purchases of type "subs" and turns every failure into
 * a PurchasesResult built with null. Only when the given result's a is 0 does it walk the returned
 * purchases. Each purchase is matched against one of three tag lists, and its values go through
 * PurchaseSignature.verify. The outcome is saved through ConsentPreferences as "true" or an empty
 * string.
 */
package app.practice;

import ads.ConsentPreferences;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import security.PurchaseSignature;

public final class PurchaseVerifier
{
    public final BillingSetupListener listener;
    public final BillingClient billingClient;

    /**
     * The subscription query runs before result is checked, so it happens even when result's a is
     * not 0.
     */
    public final void processPurchases(final BillingResult result) {
        final BillingSetupListener listener = this.listener;

        // Query purchases for subscriptions.
        String tmp_3 = "subs";
        Future tmp_result = null;
        BillingClientImpl tmp_2 = (BillingClientImpl) this.billingClient;
        Purchase.PurchasesResult tmp_tagList;
        if (!tmp_2.a()) {
            tmp_tagList = new Purchase.PurchasesResult(null);
        } else if (TextUtils.isEmpty(tmp_3)) {
            o3.i_2.f("BillingClient", "Please provide a valid SKU type.");
            tmp_tagList = new Purchase.PurchasesResult(null);
        } else {
            // The Future from f is waited on for at most 5000 ms. A timeout, an interruption or a
            // failure inside the task all land in the catch and give a PurchasesResult built with
            // null.
            tmp_result = tmp_2.f(new g_2(tmp_2), 5000L, null, tmp_2.c);
            try {
                tmp_tagList = (Purchase.PurchasesResult) tmp_result.get(5000L, TimeUnit.MILLISECONDS);
            } catch (Exception tmp_5) {
                tmp_tagList = new Purchase.PurchasesResult(null);
            }
        }

        if (result.a == 0) {
            final List tmp_list1 = tmp_tagList.a;
            // A null list throws NullPointerException here rather than skipping the checks.
            Objects.requireNonNull(tmp_list1);
            if (!tmp_list1.isEmpty()) {
                // Each tag list holds one id, so a purchase's a() matches only when it equals a
                // one-element list holding that same id.
                final ArrayList<String> weeklyTagList = new ArrayList<>();
                weeklyTagList.add("weekly_key");
                final ArrayList<String> monthlyTagList = new ArrayList<>();
                monthlyTagList.add("monthly_key");
                final ArrayList<String> yearTagList = new ArrayList<>();
                yearTagList.add("yearly_key");
                final List<Purchase> purchaseList = tmp_tagList.a;
                if (purchaseList.size() == 0) {
                    Toast.makeText(listener.activity, purchaseList.size(), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Purchases are handled in order, and each one overwrites the flags it
                    // touches, so the last relevant purchase decides each flag. Example: a
                    // verified weekly purchase followed by an unmatched one ends with the weekly
                    // flag empty, because the final branch clears all three.
                    for (int i = 0; i < purchaseList.size(); ++i) {
                        if (purchaseList.get(i).a().equals(weeklyTagList)) {
                            // The purchase's a and b go to verify as its first and second
                            // arguments, in that order.
                            final String purchaseData = purchaseList.get(i).a;
                            final String signature = purchaseList.get(i).b;
                            boolean results = false;
                            try {
                                results = PurchaseSignature.verify(purchaseData, signature);
                            } catch (IOException e) {
                                // a failed check counts as not verified
                            }

                            // "true" marks the weekly subscription and an empty string clears it.
                            // The monthly and yearly branches follow the same pattern.
                            if(!results)
                                ConsentPreferences.setWeeklySubscription("");
                            else
                                ConsentPreferences.setWeeklySubscription("true");
                        }
                        else if(purchaseList.get(i).a().equals(monthlyTagList)){
                            final String purchaseData = purchaseList.get(i).a;
                            final String signature = purchaseList.get(i).b;
                            boolean results = false;
                            try {
                                results = PurchaseSignature.verify(purchaseData, signature);
                            } catch (IOException e) {
                                // a failed check counts as not verified
                            }

                            if(!results)
                                ConsentPreferences.setMonthlySubscription("");
                            else
                                ConsentPreferences.setMonthlySubscription("true");
                        }
                        else if(purchaseList.get(i).a().equals(yearTagList)){
                            final String purchaseData = purchaseList.get(i).a;
                            final String signature = purchaseList.get(i).b;
                            boolean results = false;
                            try {
                                results = PurchaseSignature.verify(purchaseData, signature);
                            } catch (IOException e) {
                                // a failed check counts as not verified
                            }
                            if(!results){
                                ConsentPreferences.setYearlySubscription("");
                            }
                            else{
                                ConsentPreferences.setYearlySubscription("true");
                            }
                        }
                        else{
                            // A purchase that matches none of the three lists resets every
                            // subscription flag.
                            ConsentPreferences.setWeeklySubscription("");
                            ConsentPreferences.setMonthlySubscription("");
                            ConsentPreferences.setYearlySubscription("");
                        }
                    }
                }
            }
        }
    }
    public PurchaseVerifier(final BillingSetupListener listener, final BillingClient billingClient) {
        this.listener = listener;
        this.billingClient = billingClient;
    }
}
