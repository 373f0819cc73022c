// Stand-in for Kotlin's FunctionReferenceImpl (kotlin.jvm.internal.FunctionReferenceImpl): a bound function reference; h = receiver.
package d7;

public class i_2 {
    public final int g;           // arity
    public final Object h;        // bound receiver
    public final Class<?> i;      // owner
    public final String j;        // name
    public final String k;        // signature
    public final int l;           // flags

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        g = arity;
        h = receiver;
        i = owner;
        j = name;
        k = signature;
        l = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof i_2)) return false;
        i_2 r = (i_2) o;
        return j.equals(r.j) && k.equals(r.k) && l == r.l && g == r.g && java.util.Objects.equals(h, r.h)
                && java.util.Objects.equals(i, r.i);
    }

    /**
     * Unlike Kotlin, this drops the name's hash when the owner is null.
     */
    @Override
    public int hashCode() { return (i == null ? 0 : i.hashCode() * 31 + j.hashCode()) * 31 + k.hashCode(); }

    /**
     * Kotlin names an "<init>" reference a constructor here.
     */
    @Override
    public String toString() { return "function " + j + " (Kotlin reflection is not available)"; }
}
