// Stand-in for the ads SDK's adapter-creator proxy: sends transactions 1-4 to a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class n00 implements p00 {
    public final IBinder a;

    public n00(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    @Override
    public IInterface B(String className) throws RemoteException {
        return readInterface(1, className);
    }

    @Override
    public boolean N(String className) throws RemoteException {
        return readFlag(2, className);
    }

    @Override
    public IInterface G(String className) throws RemoteException {
        return readInterface(3, className);
    }

    @Override
    public boolean R(String className) throws RemoteException {
        return readFlag(4, className);
    }

    private Parcel call(int code, String className) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Only the class name is written, with no interface token ahead of it, unlike the
            // SDK's binder proxies, which write their descriptor first.
            data.writeString(className);
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private boolean readFlag(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    private IInterface readInterface(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        IBinder binder;
        try {
            binder = reply.readStrongBinder();
        } finally {
            reply.recycle();
        }
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        return local != null ? local : () -> binder;
    }
}
