/*
 * Server-side Binder stub for the IAdapterCreator interface, plus a converter from a raw IBinder
 * to p00. Y3 gives callers a p00 to use, either the in-process object itself or an n00 proxy. X3
 * unpacks incoming transactions, each carrying one string argument, and forwards them to methods
 * on m00. Codes 1 and 3 reply with an interface object, and codes 2 and 4 reply with a boolean.
 * Every concrete subclass must be an m00, or dispatch fails with ClassCastException.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class o00 extends sc implements p00 {

    public o00() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder yields null rather than a proxy.
     */
    public static p00 Y3(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // A binder in the same process returns its local p00 directly, so no marshalling happens.
        if (queryLocalInterface instanceof p00) {
            return (p00) queryLocalInterface;
        }
        return new n00(iBinder);
    }

    @Override
    public final boolean X3(int i, Parcel parcel, Parcel parcel2) {
        IInterface g;
        // Each branch reads its string argument, and tc.b runs on the input parcel before the call
        // is made.
        if (i == 1) {
            String readString = parcel.readString();
            tc.b(parcel);
            g = ((m00) this).B(readString);
        } else if (i == 2) {
            String readString2 = parcel.readString();
            tc.b(parcel);
            boolean N = ((m00) this).N(readString2);
            parcel2.writeNoException();
            parcel2.writeInt(N ? 1 : 0);
            return true;
        } else if (i == 3) {
            String readString3 = parcel.readString();
            tc.b(parcel);
            g = ((m00) this).G(readString3);
        } else if (i != 4) {
            return false;
        } else {
            String readString4 = parcel.readString();
            tc.b(parcel);
            boolean R = ((m00) this).R(readString4);
            parcel2.writeNoException();
            parcel2.writeInt(R ? 1 : 0);
            return true;
        }
        // Codes 1 and 3 fall through to here: the reply gets the no-exception header, then the
        // returned interface is written through tc.e.
        parcel2.writeNoException();
        tc.e(parcel2, g);
        return true;
    }
}
