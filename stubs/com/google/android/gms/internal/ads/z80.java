// Stand-in for the ads SDK's holder of a shared eu1.
package com.google.android.gms.internal.ads;

public final class z80 {
    public static final eu1 b = new eu1();
}
