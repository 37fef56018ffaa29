// Stand-in for the Play billing library's purchases-query timeout.
package billing;

import app.practice.PurchaseVerifier;

import com.android.billingclient.api.h_2;

public class PurchaseQueryTimeout implements Runnable {
    private final PurchaseVerifier verifier;

    public PurchaseQueryTimeout(PurchaseVerifier verifier) {
        this.verifier = verifier;
    }

    @Override
    public void run() {
        verifier.processPurchases(h_2.l);
    }
}
