// Stand-in for Kotlin's IntProgression (kotlin.ranges.IntProgression): g = first, h = last, i = step.
package i7;

public class b_2 implements Iterable<Integer> {
    public final int g;
    public final int h;
    public final int i;

    public b_2(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        g = start;
        h = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        i = step;
    }

    public boolean isEmpty() { return i > 0 ? g > h : g < h; }

    @Override
    public c_2 iterator() { return new c_2(g, h, i); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 p = (b_2) o;
        return isEmpty() && p.isEmpty() || g == p.g && h == p.h && i == p.i;
    }

    @Override
    public int hashCode() { return isEmpty() ? -1 : 31 * (31 * g + h) + i; }

    @Override
    public String toString() { return i > 0 ? g + ".." + h + " step " + i : g + " downTo " + h + " step " + -i; }
}
