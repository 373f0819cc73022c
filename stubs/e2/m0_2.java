// Stand-in for Compose UI text's TextRange: start and end packed in one long (start in the high 32 bits).
package e2;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        this.a = packed;
    }

    public static int start(long r) {
        return (int) (r >> 32);
    }

    public static int end(long r) {
        return (int) r;
    }

    /** max. */
    public static int d(long r) {
        return Math.max(start(r), end(r));
    }

    /** min. */
    public static int e(long r) {
        return Math.min(start(r), end(r));
    }

    /** reversed: start after end. */
    public static boolean f(long r) {
        return start(r) > end(r);
    }

    /** toString. */
    public static String g(long r) {
        return "TextRange(" + start(r) + ", " + end(r) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m0_2 && ((m0_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return g(a);
    }
}
