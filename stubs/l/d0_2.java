// Stand-in for androidx.collection's MutableObjectList: content array a and size b.
package l;

public final class d0_2 {
    public Object[] a;
    public int b;

    public d0_2(int capacity) {
        this.a = new Object[Math.max(capacity, 1)];
    }

    public void add(Object v) {
        if (b == a.length) a = java.util.Arrays.copyOf(a, b * 2);
        a[b++] = v;
    }
}
