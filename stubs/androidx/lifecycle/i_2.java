// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk name i_2): something that has a lifecycle.
package androidx.lifecycle;

public interface i_2 {
    j_2 j();
}
