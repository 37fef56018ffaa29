// Stand-in for the ads SDK's config: a map of values.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class p11 {
    public final Map a = new HashMap();
}
