// Stand-in for the ads SDK's flag holder; flag b gates the background load path (off).
package com.google.android.gms.internal.ads;

public final class hs {
    public static final hs b = new hs();

    public Object d() {
        return Boolean.FALSE;
    }
}
