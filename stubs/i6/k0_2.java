// Stand-in for Guava's ImmutableMap (com.google.common.collect.ImmutableMap) as a type: a map that rejects changes.
package i6;

import java.util.AbstractMap;

public abstract class k0_2 extends AbstractMap<Object, Object> {
    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
