// Stand-in for androidx.lifecycle.ViewModelStore: only named as the return type of ViewModelStoreOwner.getViewModelStore().
package androidx.lifecycle;

public class ViewModelStore {
}
