// Stand-in for the Play billing library's log and response-bundle helper (shrunk name o3.i_2).
package o3;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    /** Library log level, sent nowhere. */
    public static int a = Log.WARN;

    private i_2() {
    }

    /** The bundle's RESPONSE_CODE: 6 (ERROR) without a bundle, 0 (OK) when the key is absent. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The bundle's DEBUG_MESSAGE, or "". */
    public static String d(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable error) {
        Log.w(tag, msg, error);
    }
}
