// Stand-in for androidx.lifecycle.GeneratedAdapter (shrunk name d_2): an observer's generated event router.
package androidx.lifecycle;

public interface d_2 {

    /** Calls the observer's methods for the event; onAny selects the ON_ANY methods. */
    void a(e_2.b_2 event, boolean onAny, n_2 logger);
}
