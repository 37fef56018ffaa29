// Stand-in for androidx.lifecycle.LifecycleRegistry: hands each event to its observers.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    private final CopyOnWriteArrayList<GeneratedAdapter> adapters = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * Adds the observer through its generated adapter, the class named
     * {@code <observer class>_LifecycleAdapter} whose constructor takes the observer.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapterType = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            Constructor<?> constructor = adapterType.getDeclaredConstructor(type);
            constructor.setAccessible(true);
            adapters.add((GeneratedAdapter) constructor.newInstance(observer));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("no lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Reports the event to every observer, on the calling thread, in the order they were added. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        for (GeneratedAdapter adapter : adapters) {
            // A fresh logger per observer and event, so each event can call each method once.
            MethodCallsLogger logger = new MethodCallsLogger();
            adapter.callMethods(event, false, logger);
            adapter.callMethods(event, true, logger);
        }
    }
}
