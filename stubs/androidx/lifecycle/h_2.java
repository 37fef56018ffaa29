// Stand-in for androidx.lifecycle.LifecycleObserver (shrunk name h_2): a marker for lifecycle observers.
package androidx.lifecycle;

public interface h_2 {
}
