// Stand-in for Compose's shared outlined helpers: hash-combining steps of data classes, and setting a node's composite key hash.
package c0;

public final class j_2 {
    public static int c(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int d(int h, int m, String v) {
        return (h + (v == null ? 0 : v.hashCode())) * m;
    }

    public static int e(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    /** Remembers hash and applies the setter to the current node. */
    public static void m(int hash, j0.p_2 composer, int value, t1.f_2 setter) {
        composer.c0(hash);
        composer.apply(value, setter);
    }
}
