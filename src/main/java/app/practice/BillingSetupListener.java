/*
 * Starts a purchase check once billing setup ends, but only when the setup result's a is 0. It
 * builds a PurchaseVerifier and either feeds it a BillingResult right away or hands it to a query
 * task together with a timeout object. PurchaseVerifier keeps this listener and reaches the
 * activity through it.
 */
package app.practice;

import billing.BillingConnectionListener;
import billing.PurchaseQueryTask;
import billing.PurchaseQueryTimeout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.h_2;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;

public final class BillingSetupListener implements BillingConnectionListener {
    public final SolveVio activity;
    public final BillingClient billingClient;

    @Override
    public final void onSetupFinished(final BillingResult result) {
        if (result.a == 0) {
            final PurchaseVerifier tmp_pv = new PurchaseVerifier(this, billingClient);
            final BillingClientImpl tmp_client = (BillingClientImpl) billingClient;

            final boolean tmp_2 = tmp_client.a();
            BillingResult tmp_1 = null;
            // When a() is false, h_2.k goes straight to processPurchases without running any query
            // task.
            if(!tmp_2)
                tmp_1 = h_2.k;
            else {
                // If f returns non-null, the method ends without calling processPurchases. From
                // then on, tmp_pv is held only by the PurchaseQueryTask and PurchaseQueryTimeout
                // objects.
                if (tmp_client.f(new PurchaseQueryTask(tmp_client, tmp_pv), 30000L, new PurchaseQueryTimeout(tmp_pv), tmp_client.d()) == null)
                    tmp_1 = tmp_client.e();
                else
                    return;
            }
            tmp_pv.processPurchases(tmp_1);
        }
    }

    @Override
    public final void onDisconnected() {
    }

    /**
     * Because this constructor accepts only a BillingClientImpl, the cast of the field in
     * onSetupFinished never fails.
     */
    public BillingSetupListener(final SolveVio activity, final BillingClientImpl billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }
}
