// Stand-in for the Play billing library's product-details params (shrunk name c_2); only a cast target.
package com.android.billingclient.api;

public class c_2 {
}
