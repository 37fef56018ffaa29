// Stand-in for the mobile-ads SDK's ad manager interface (app-open path).
package j2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yl;

public interface i0_2 {
    /** Sets the orientation. */
    void B1(s3_2 orientation) throws RemoteException;

    /** Sets the app-open load listener. */
    void m2(yl listener) throws RemoteException;

    /** Loads with the request; the listener hears of it on the main looper. */
    void E2(l3_2 request) throws RemoteException;
}
