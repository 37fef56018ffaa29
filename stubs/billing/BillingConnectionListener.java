// Stand-in for the Play billing library's connection-state listener.
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingConnectionListener {
    void onSetupFinished(BillingResult result);

    void onDisconnected();
}
