// Stand-in for androidx.collection.ArraySet (shrunk name q.d_2): a plain set.
package q;

import java.util.HashSet;

public class d_2<E> extends HashSet<E> {
    private static final long serialVersionUID = 1L;
}
