// Stand-in for kotlin.Triple (first = g, second = h, third = i); the app keeps a request id in g.
package p6;

public final class k_2 implements java.io.Serializable {
    public final Number g;
    public final Object h;
    public final Object i;

    public k_2(Number g, Object h, Object i) { this.g = g; this.h = h; this.i = i; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof k_2)) return false;
        k_2 t = (k_2) o;
        return java.util.Objects.equals(g, t.g) && java.util.Objects.equals(h, t.h) && java.util.Objects.equals(i, t.i);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(g, h, i); }

    @Override
    public String toString() { return "(" + g + ", " + h + ", " + i + ")"; }
}
