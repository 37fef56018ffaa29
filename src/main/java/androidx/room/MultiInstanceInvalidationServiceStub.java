/*
 * Receives calls from other processes for the invalidation service and unpacks their arguments
 * from the Parcel. Each handled code checks the interface token and rebuilds any callback binder
 * as an InvalidationCallback. It then hands off to methods or shared state reached by casting this
 * stub to MultiInstanceInvalidationService.InvalidationBinder. The removal branch changes
 * callbackList and clientNames together under a lock on callbackList.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the Room multi-instance invalidation service. Codes 1 and 3 go to registerCallback and broadcastInvalidation. Code
 * 2 removes a callback and its id.
 */
public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public MultiInstanceInvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    /**
     * Dispatches on code through nested tests, and any code not handled here goes to
     * Binder.onTransact. Because of the casts, a subclass that is not an InvalidationBinder throws
     * ClassCastException on codes 1, 2 and 3.
     */
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, parcel, parcel2, flags);
                    }
                    // Answers the interface query with the same descriptor string that
                    // enforceInterface checks in the other branches.
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                // Java evaluates arguments left to right, so the int is read before the string
                // array, in the order the caller wrote them. No reply header is written for this
                // code.
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                ((MultiInstanceInvalidationService.InvalidationBinder) this).broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            InvalidationCallback c;
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder == null) {
                c = null;
            } else {
                // A binder from the same process returns its own InvalidationCallback and is used
                // directly. A remote binder is wrapped in a proxy that forwards onInvalidated
                // through transact.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) {
                    InvalidationCallback proxy = new MultiInstanceInvalidationCallbackProxy(readStrongBinder);
                    c = proxy;
                }
                else {
                    c = (InvalidationCallback) queryLocalInterface;
                }
            }
            // The client id is read only after the binder, matching the order in which the caller
            // wrote them.
            int readInt = parcel.readInt();
            MultiInstanceInvalidationService.InvalidationBinder binder = (MultiInstanceInvalidationService.InvalidationBinder) this;
            // Both removals happen while holding the lock on callbackList, so they never interleave with
            // other code synchronized on it.
            synchronized (binder.service.callbackList) {
                binder.service.callbackList.unregister(c);
                binder.service.clientNames.remove(Integer.valueOf(readInt));
            }
            parcel2.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        InvalidationCallback c;
        IBinder readStrongBinder2 = parcel.readStrongBinder();
        if (readStrongBinder2 == null) {
            c = null;
        } else {
            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof InvalidationCallback)) {
                InvalidationCallback proxy = new MultiInstanceInvalidationCallbackProxy(readStrongBinder2);
                c = proxy;
            }
            else {
                c = (InvalidationCallback) queryLocalInterface2;
            }
        }
        // The caller reads the no-exception header before the int that registerCallback returns, so they must be
        // written in this order.
        int clientId = ((MultiInstanceInvalidationService.InvalidationBinder) this).registerCallback(c, parcel.readString());
        parcel2.writeNoException();
        parcel2.writeInt(clientId);
        return true;
    }
}
