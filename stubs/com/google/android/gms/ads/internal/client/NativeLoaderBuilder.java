// Stand-in for the mobile-ads SDK's native loader builder interface.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.g30;

public interface NativeLoaderBuilder {
    void addNativeListener(g30 listener) throws RemoteException;

    void setAdListener(AdListenerWrapper listener) throws RemoteException;

    StubAdLoader build() throws RemoteException;
}
