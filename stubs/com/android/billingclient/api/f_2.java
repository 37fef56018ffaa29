// Stand-in for the Play billing library's sku-details query params (shrunk name f_2) and its builder.
package com.android.billingclient.api;

import java.util.ArrayList;

public class f_2 {
    /** The product type. */
    public final String a;
    /** The product ids. */
    public final ArrayList<String> b;

    f_2(String type, ArrayList<String> ids) {
        this.a = type;
        this.b = ids;
    }

    public static class a_2 {
        public String a;
        public ArrayList<String> b;

        public f_2 a() {
            return new f_2(a, b == null ? new ArrayList<>() : new ArrayList<>(b));
        }
    }
}
