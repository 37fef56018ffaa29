// Stand-in for the ads SDK's provider interface (gives one value on demand).
package com.google.android.gms.internal.ads;

public interface lg2 {
    Object b();
}
