// Stand-in for the ads SDK's holder of a shared empty provider.
package com.google.android.gms.internal.ads;

public final class tu1 {
    public static final v31 i = new v31();
}
