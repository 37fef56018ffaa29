// Stand-in for androidx.lifecycle.LifecycleRegistry (shrunk name j_2): hands each event to its observers.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 extends e_2 {
    public final i_2 owner;
    private final CopyOnWriteArrayList<d_2> adapters = new CopyOnWriteArrayList<>();

    public j_2(i_2 owner) {
        this.owner = owner;
    }

    /**
     * Adds the observer through its generated adapter, the class named
     * {@code <observer class>_LifecycleAdapter} whose constructor takes the observer.
     */
    @Override
    public void a(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapterType = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            Constructor<?> constructor = adapterType.getDeclaredConstructor(type);
            constructor.setAccessible(true);
            adapters.add((d_2) constructor.newInstance(observer));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("no lifecycle adapter for " + type.getName(), e);
        }
    }

    /** Reports the event to every observer, on the calling thread, in the order they were added. */
    public void handleLifecycleEvent(e_2.b_2 event) {
        for (d_2 adapter : adapters) {
            // A fresh logger per observer and event, so each event can call each method once.
            n_2 logger = new n_2();
            adapter.a(event, false, logger);
            adapter.a(event, true, logger);
        }
    }
}
