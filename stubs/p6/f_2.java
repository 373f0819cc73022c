// Stand-in for kotlin.Pair (first = a, second = b).
package p6;

public final class f_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) { this.a = a; this.b = b; }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && java.util.Objects.equals(a, ((f_2) o).a) && java.util.Objects.equals(b, ((f_2) o).b);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b); }

    @Override
    public String toString() { return "(" + a + ", " + b + ")"; }
}
