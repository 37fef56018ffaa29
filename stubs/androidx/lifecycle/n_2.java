// Stand-in for androidx.lifecycle.MethodCallsLogger (shrunk name n_2): which observer methods one event already called.
package androidx.lifecycle;

import java.util.HashMap;

public class n_2 {
    /** Method name to a bit mask of the call kinds already made for the current event. */
    public final HashMap<String, Integer> g = new HashMap<>();
}
