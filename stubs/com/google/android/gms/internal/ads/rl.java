// Stand-in for the ads SDK's ranked entry, ordered by c then a.
package com.google.android.gms.internal.ads;

public final class rl {
    public final long a;
    public final int c;

    public rl(long a, int c) {
        this.a = a;
        this.c = c;
    }
}
