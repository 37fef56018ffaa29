package androidx.room;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of a database client that other instances tell which tables changed.
 */
public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;
}
