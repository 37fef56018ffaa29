// Stand-in for the Play billing library's sku-details response listener.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface SkuDetailsListener {
    void onSkuDetailsResponse(BillingResult result, ArrayList skuDetails);
}
