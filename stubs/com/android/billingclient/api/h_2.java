// Stand-in for the Play billing library's fixed results (shrunk name h_2).
package com.android.billingclient.api;

public final class h_2 {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled the purchase.");
    public static final BillingResult ITEM_UNAVAILABLE = new BillingResult(4, "Item is not available.");
    public static final BillingResult ITEM_NOT_OWNED = new BillingResult(8, "Item is not owned.");
    public static final BillingResult b = new BillingResult(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult g = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult h = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult k = new BillingResult(-1, "Service disconnected.");
    public static final BillingResult l = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult m = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support offer id tokens.");
    public static final BillingResult q = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult r = new BillingResult(-2, "Client does not support alternative billing.");

    private h_2() {
    }
}
