// Stand-in for the Play billing library's acknowledge timeout (shrunk name x1.m).
package x1;

import ads.PurchaseResultHandler;

import com.android.billingclient.api.h_2;

public class m implements Runnable {
    private final int kind;
    private final PurchaseResultHandler handler;

    public m(int kind, PurchaseResultHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.applyPurchaseFlags(h_2.l);
    }
}
