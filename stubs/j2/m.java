// Stand-in for the mobile-ads SDK's client singletons; f.b is the client API handle.
package j2;

public final class m {
    public static final m f = new m();

    public final k_2 b = new k_2();
}
