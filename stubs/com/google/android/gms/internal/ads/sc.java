// Stand-in for the ads SDK's binder stub base (a Binder that is its own local IInterface).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class sc extends Binder implements IInterface {
    public sc(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (X3(code, data, reply)) {
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /** Handles one transaction; false if the code is unknown. */
    public boolean X3(int code, Parcel data, Parcel reply) {
        return false;
    }
}
