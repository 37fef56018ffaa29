// Stand-in for androidx.collection.ArraySet: a plain set.
package androidx.collection;

import java.util.HashSet;

public class ArraySet<E> extends HashSet<E> {
    private static final long serialVersionUID = 1L;
}
