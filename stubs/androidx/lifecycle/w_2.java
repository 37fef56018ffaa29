// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher (shrunk name w_2): a service's lifecycle events.
package androidx.lifecycle;

public class w_2 {
    /** The service's lifecycle. */
    public final j_2 a;

    public w_2(i_2 owner) {
        a = new j_2(owner);
    }

    /** Reports the event to the service's observers, right away. */
    public void a(e_2.b_2 event) {
        a.handleLifecycleEvent(event);
    }
}
