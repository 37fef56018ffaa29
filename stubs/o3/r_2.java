// Stand-in for the Play billing library's empty immutable list (shrunk name o3.r_2).
package o3;

public final class r_2 extends t_2 {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
