// Stand-in for Kotlin's range helpers (kotlin.ranges.RangesKt): until and coerceIn.
package e6;

public final class a_2 {
    /** from until to: the range [from, to - 1]. */
    public static i7.d_2 O(int from, int to) {
        if (to <= Integer.MIN_VALUE) return new i7.d_2(1, 0);   // IntRange.EMPTY
        return new i7.d_2(from, to - 1);
    }

    /** coerceIn(min, max); an empty range [min, max] throws. */
    public static int n(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
