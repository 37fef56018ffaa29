// Stand-in for the Play services preconditions helper.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /** Not-null check: returns the value, or throws with the message. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Main-thread check: throws with the message when called off the main looper. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
