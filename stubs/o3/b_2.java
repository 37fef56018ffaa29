// Stand-in for the Play billing library's shared empty list (shrunk name o3.b_2).
package o3;

public final class b_2 {
    public static final t_2 k = t_2.h;

    private b_2() {
    }
}
