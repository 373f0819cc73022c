// Stand-in for androidx.collection's MutableScatterMap: a hash map read with g.
package l;

public final class e0 extends java.util.HashMap<Object, Object> {
    /** get. */
    public Object g(Object key) {
        return get(key);
    }
}
