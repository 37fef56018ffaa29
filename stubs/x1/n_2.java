// Stand-in for the Play billing library's buy-intent request with extra params (shrunk name x1.n_2).
package x1;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.d_2;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String skuType;
    /** The extra params that go to the store with the request. */
    public final Bundle extras;

    public n_2(BillingClientImpl client, int apiVersion, String productId, String skuType, d_2 params, Bundle extras) {
        this.client = client;
        this.productId = productId;
        this.skuType = skuType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId, skuType);
    }
}
