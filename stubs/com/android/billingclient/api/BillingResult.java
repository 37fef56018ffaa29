// Stand-in for the Play billing library's result (a response code and a debug message).
package com.android.billingclient.api;

public class BillingResult {
    /** The response code: 0 OK, negative for client-side failures, positive for store answers. */
    public int a;
    /** The debug message. */
    public String b = "";

    public BillingResult() {
    }

    public BillingResult(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
