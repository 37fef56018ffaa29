// Stand-in for the mobile-ads SDK's app-open orientation parcel.
package j2;

public class s3_2 {
    public final int a;

    public s3_2(int orientation) {
        this.a = orientation;
    }
}
