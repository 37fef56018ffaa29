/*
 * Forwards invalidation notices to another process. onInvalidated packs the table names into a
 * Parcel and sends it to the remote binder as a one-way transaction, so the caller does not wait
 * for a reply.
 */
package androidx.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationCallbackProxy implements InvalidationCallback {
    public final IBinder remote;

    public MultiInstanceInvalidationCallbackProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onInvalidated(String[] strArr) throws RemoteException {
        Parcel tmp_parcel = Parcel.obtain();
        try {
            // The token must match the descriptor the receiving stub passes to enforceInterface,
            // or that side throws instead of handling the call.
            tmp_parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
            tmp_parcel.writeStringArray(strArr);
            remote.transact(1, tmp_parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            tmp_parcel.recycle();
        }
    }
}
