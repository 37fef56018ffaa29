// Stand-in for the Play billing library's purchases-update report (shrunk name x1.q_2).
package x1;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

/**
 * Passes the result, with null purchases, to any purchases listener and ignores kind.
 */
public class q_2 implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;

    public q_2(int kind, BillingClientImpl client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        if (client.purchasesListener != null) {
            client.purchasesListener.onPurchaseUpdate(result, null);
        }
    }
}
