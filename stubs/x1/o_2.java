// Stand-in for the Play billing library's acknowledge task (shrunk name x1.o_2).
package x1;

import ads.PurchaseResultHandler;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.Callable;

/** Acknowledges the purchase in the store, then hands the result over on the main thread. */
public class o_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final a_2 params;
    private final PurchaseResultHandler handler;

    public o_2(BillingClientImpl client, a_2 params, PurchaseResultHandler handler) {
        this.client = client;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public Void call() {
        BillingResult result = client.acknowledge(params.a);
        client.c.post(() -> handler.applyPurchaseFlags(result));
        return null;
    }
}
