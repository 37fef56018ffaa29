// Stand-in for androidx.lifecycle.Lifecycle (shrunk name e_2): something observers can watch.
package androidx.lifecycle;

public abstract class e_2 {

    /** Adds an observer that is told of this lifecycle's later events. */
    public abstract void a(h_2 observer);

    /** The events a lifecycle reports. */
    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
