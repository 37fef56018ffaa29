// Stand-in for the mobile-ads SDK's ad request parcel.
package j2;

import android.content.Context;

public class l3_2 {
    public final c2_2 a;

    public l3_2(c2_2 request) {
        this.a = request;
    }

    /** Makes the parcel for a request. */
    public static l3_2 a(Context context, c2_2 request) {
        return new l3_2(request);
    }
}
