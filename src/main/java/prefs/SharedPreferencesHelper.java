/*
 * Reads and writes values in a private preferences file named "vrpme". Missing keys read back as
 * 0, false or an empty string. Writes go through one Editor that is created once and shared. Each
 * write commits synchronously before it returns.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class providing methods for resolving
 * different types of keys from SharedPreferences
 */
public final class SharedPreferencesHelper {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context) {
        prefs = context.getSharedPreferences("vrpme", Context.MODE_PRIVATE);
        // The single editor is shared by every write method, so each commit also writes any
        // changes still pending on it.
        this.editor = this.prefs.edit();
    }

    // type: 1 int, 2 float, 3 long, 4 boolean, 5 string; any other value yields a plain Object
    public Object getValue(String key, int type) {
        // An unknown type code returns this bare Object, so callers cannot mistake it for a stored
        // value.
        Object value = new Object();
        switch (type) {
            case 1:
                // Worked example: getValue("count", 1) on a missing key returns an Integer 0.
                value = prefs.getInt(key, 0);
                break;
            case 2:
                value = prefs.getFloat(key, 0);
                break;
            case 3:
                value = prefs.getLong(key, 0);
                break;
            case 4:
                value = Boolean.valueOf(prefs.getBoolean(key, false));
                break;
            case 5:
                value = prefs.getString(key, "");
                break;
        }
        return value;
    }

    /**
     * The result is a boxed Boolean typed as Object, so callers must cast it.
     */
    public Object getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void markDone(String key) {
        this.editor.putBoolean(key, true);
        // commit() writes to disk on the calling thread and blocks until done.
        this.editor.commit();
    }

    /**
     * The value comes before the key, the reverse of the Editor's own order.
     */
    public void putInt(int value, String key) {
        this.editor.putInt(key, value);
        this.editor.commit();
    }
}
