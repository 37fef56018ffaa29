// Stand-in for the Play billing library's billing-flow params (shrunk name d_2).
package com.android.billingclient.api;

import java.util.ArrayList;

import o3.t_2;

public class d_2 {
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Old purchase token. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode. */
    public int e;
    /** Product-details params. */
    public t_2 f;
    /** The SkuDetails to buy. */
    public ArrayList g;
    /** Personalized offer. */
    public boolean h;
}
