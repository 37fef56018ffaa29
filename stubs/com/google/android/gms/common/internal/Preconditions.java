// Stand-in for the Play services preconditions helper.
package b3;

import android.os.Looper;

public final class l_2 {
    /** Not-null check: returns the value, or throws with the message. */
    public static Object e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Main-thread check: throws with the message when called off the main looper. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
