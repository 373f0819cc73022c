// Stand-in for Compose's tracked-node vector (MutableVector over a DepthSortedSet): items added with d, held in h.
package o;

public final class m1_2 {
    public final int a;
    public final t1.x1 h = new t1.x1();

    public m1_2(int capacity) {
        this.a = capacity;
    }

    public void d(Object item) {
        h.add(item);
    }
}
