// Stand-in for the Play billing library's purchase screen: it sells nothing and reports a cancel.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import x1.q_2;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientImpl client = BillingClientImpl.latest;
        if (client != null) {
            new q_2(0, client, h_2.USER_CANCELED).run();
        }
        finish();
    }
}
