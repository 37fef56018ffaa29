// Stand-in for the ads SDK's full-screen content callback (shrunk name in androidx.activity.result).
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void d() {
    }

    /** The ad was shown. */
    public void f() {
    }
}
