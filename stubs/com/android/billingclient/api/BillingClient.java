// Stand-in for the Play billing library's client type (no members are used on it).
package com.android.billingclient.api;

public abstract class BillingClient {
}
