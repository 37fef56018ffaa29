// Stand-in for the ads SDK's builder made by l11: its own map of values.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class k11 {
    public final Map a = new HashMap();

    public k11(l11 owner) {
    }
}
