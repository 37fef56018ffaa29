/*
 * Reports each purchase update by showing the BillingResult's toString text as a short toast on
 * SolveVio. The purchase list passed in is never read.
 */
package app.practice;

import android.widget.Toast;

import billing.PurchaseUpdateListener;

import com.android.billingclient.api.BillingResult;
import com.ixsator.pythonexercise.solvevio.Activity.SolveVio;

import java.util.ArrayList;

public final class PurchaseToastListener implements PurchaseUpdateListener
{
    public final SolveVio activity;

    @Override
    public final void onPurchaseUpdate(final BillingResult result, final ArrayList list) {
        Toast.makeText(this.activity, result.toString(), Toast.LENGTH_SHORT).show();
    }

    public PurchaseToastListener(final SolveVio solveVio) {
        this.activity = solveVio;
    }
}
