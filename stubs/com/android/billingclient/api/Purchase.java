// Stand-in for the Play billing library's purchase record.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase JSON as the store gave it. */
    public final String a;
    /** The store's signature of that JSON. */
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    /** The product ids: the "productIds" array, else the single "productId". */
    public ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }

    /** The answer of a purchases query. */
    public static class PurchasesResult {
        public final List a;

        public PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
