// Stand-in for the mobile-ads SDK's ad size parcel.
package j2;

public class m3_2 {
    /** The app-open size. */
    public static m3_2 c() {
        return new m3_2();
    }
}
