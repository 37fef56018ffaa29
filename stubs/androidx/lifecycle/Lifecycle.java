// Stand-in for androidx.lifecycle.Lifecycle: something observers can watch.
package androidx.lifecycle;

public abstract class Lifecycle {

    /** Adds an observer that is told of this lifecycle's later events. */
    public abstract void addObserver(LifecycleObserver observer);

    /** The events a lifecycle reports. */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
