package androidx.lifecycle;

/**
 * Implementers supply one ViewModelStore through getViewModelStore().
 */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
