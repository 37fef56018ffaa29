// Stand-in for the Play billing library's plain buy-intent request (shrunk name x1.p_2).
package x1;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

/**
 * Asks the client for a buy-intent bundle and ignores its int argument.
 */
public class p_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String skuType;

    public p_2(BillingClientImpl client, String productId, String skuType, int unused) {
        this.client = client;
        this.productId = productId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, skuType);
    }
}
