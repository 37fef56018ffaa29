/*
 * Orders rl items by field c ascending, then by field a.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class ll implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        rl first = (rl) obj;
        rl second = (rl) obj2;
        int i = first.c;
        int i2 = second.c;
        // Worked example: c values 2 and 5 give -3, so first sorts earlier; equal c with a values
        // 10 and 7 gives 3.
        return i != i2 ? i - i2 : (int) (first.a - second.a);
    }
}
