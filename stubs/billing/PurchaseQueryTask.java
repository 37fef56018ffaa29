// Stand-in for the Play billing library's owned-subscriptions query task.
package billing;

import app.practice.PurchaseVerifier;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.h_2;

import java.util.concurrent.Callable;

/** Hands an OK outcome to the verifier on the main thread, where it re-queries the purchases itself. */
public class PurchaseQueryTask implements Callable<Void> {
    private final BillingClientImpl client;
    private final PurchaseVerifier verifier;

    public PurchaseQueryTask(BillingClientImpl client, PurchaseVerifier verifier) {
        this.client = client;
        this.verifier = verifier;
    }

    @Override
    public Void call() {
        client.c.post(() -> verifier.processPurchases(h_2.OK));
        return null;
    }
}
