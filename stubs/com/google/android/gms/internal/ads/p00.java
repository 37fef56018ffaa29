// Stand-in for the ads SDK's adapter-creator interface (IAdapterCreator).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface p00 extends IInterface {
    IInterface B(String className) throws RemoteException;

    boolean N(String className) throws RemoteException;

    IInterface G(String className) throws RemoteException;

    boolean R(String className) throws RemoteException;
}
