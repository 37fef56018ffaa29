// Stand-in for the ads SDK's factory interface (gives one value).
package com.google.android.gms.internal.ads;

public interface cg2 {
    Object b();
}
