// Stand-in for androidx.lifecycle.GeneratedAdapter: an observer's generated event router.
package androidx.lifecycle;

public interface GeneratedAdapter {

    /** Calls the observer's methods for the event; onAny selects the ON_ANY methods. */
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
