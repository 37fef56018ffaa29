// Stand-in for the Play billing library's immutable list (shrunk name o3.t_2).
package o3;

import java.util.AbstractList;

public abstract class t_2 extends AbstractList<Object> {
    /** The empty list. */
    public static final r_2 h = new r_2();
}
