// Stand-in for the mobile-ads SDK's client state: version codes (a) and flag values (c).
package j2;

import com.google.android.gms.internal.ads.lq;

import java.util.ArrayList;

public final class n_2 {
    public static final n_2 d = new n_2();

    public final a_2 a = new a_2();
    public final c_2 c = new c_2();

    public static final class a_2 {
        /** The app version codes known to the SDK (none). */
        public ArrayList a() {
            return new ArrayList();
        }
    }

    public static final class c_2 {
        /** The flag's value: its default. */
        public Object a(lq flag) {
            return flag.b;
        }
    }
}
