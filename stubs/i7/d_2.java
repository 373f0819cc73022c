// Stand-in for Kotlin's IntRange (kotlin.ranges.IntRange): g = first, h = last, step 1.
package i7;

public final class d_2 extends b_2 {
    public d_2(int first, int last) { super(first, last, 1); }

    @Override
    public String toString() { return g + ".." + h; }
}
