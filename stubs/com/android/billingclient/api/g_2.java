// Stand-in for the Play billing library's purchases query task (shrunk name g_2).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Answers the store's purchases; the stand-in's store holds subscriptions ("subs") only. */
public class g_2 implements Callable<Purchase.PurchasesResult> {
    private final BillingClientImpl client;

    public g_2(BillingClientImpl client) {
        this.client = client;
    }

    @Override
    public Purchase.PurchasesResult call() {
        return new Purchase.PurchasesResult(new ArrayList<>(BillingClientImpl.purchases));
    }
}
