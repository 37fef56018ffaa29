package completion;

import prefs.SharedPreferencesHelper;

/**
 * Reads the done flag stored under a row's key (category followed by position).
 */
public final class CompletionChecker {
    public static boolean checkCompleted(StringBuilder key, SharedPreferencesHelper helper) {
        return (Boolean) helper.getBoolean(key.toString());
    }
}
