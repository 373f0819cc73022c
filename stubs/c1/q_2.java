// Stand-in for Compose UI graphics' Color (boxed): the packed colour value.
package c1;

public final class q_2 {
    public final long a;

    public q_2(long value) {
        this.a = value;
    }

    /** The colour as an ARGB int. */
    public int argb() {
        return (int) (a >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q_2 && ((q_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", argb());
    }
}
