// Stand-in for the ads SDK's predicate interface.
package com.google.android.gms.internal.ads;

public interface uu1 {
    boolean d(Object value);
}
