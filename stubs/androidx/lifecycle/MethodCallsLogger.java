// Stand-in for androidx.lifecycle.MethodCallsLogger: which observer methods one event already called.
package androidx.lifecycle;

import java.util.HashMap;

public class MethodCallsLogger {
    /** Method name to a bit mask of the call kinds already made for the current event. */
    public final HashMap<String, Integer> calledMethods = new HashMap<>();
}
