// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher: a service's lifecycle events.
package androidx.lifecycle;

public class ServiceLifecycleDispatcher {
    /** The service's lifecycle. */
    public final LifecycleRegistry registry;

    public ServiceLifecycleDispatcher(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    /** Reports the event to the service's observers, right away. */
    public void dispatch(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
