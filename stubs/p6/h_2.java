// Stand-in for kotlin.Result.Failure: a failed outcome holding its exception.
package p6;

public final class h_2 implements java.io.Serializable {
    public final Throwable a;

    public h_2(Throwable a) { this.a = a; }

    @Override
    public boolean equals(Object o) { return o instanceof h_2 && java.util.Objects.equals(a, ((h_2) o).a); }

    @Override
    public int hashCode() { return a == null ? 0 : a.hashCode(); }

    @Override
    public String toString() { return "Failure(" + a + ")"; }
}
