// Stand-in for the Play billing library's purchases-updated listener.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface PurchaseUpdateListener {
    void onPurchaseUpdate(BillingResult result, ArrayList purchases);
}
