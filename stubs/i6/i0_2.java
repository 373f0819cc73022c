// Stand-in for Guava's ImmutableList (com.google.common.collect.ImmutableList), handing on to Guava.
package i6;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public class i0_2 extends AbstractList<Object> implements g0_2, RandomAccess {
    public final ImmutableList<Object> d;

    public i0_2(ImmutableList<Object> list) {
        d = list;
    }

    // ImmutableList.copyOf(collection): a snapshot; null elements are rejected.
    public static i0_2 k(Collection<?> items) {
        return new i0_2(ImmutableList.copyOf(items));
    }

    @Override
    public Object get(int index) {
        return d.get(index);
    }

    @Override
    public int size() {
        return d.size();
    }
}
