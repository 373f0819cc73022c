// Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult: type a (0 found, -1 overestimated,
// -2 underestimated, -3 none in range), timestamp b to update, byte position c to update.
package n4;

public final class g_2 {
    public static final g_2 d = new g_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public g_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        a = type;
        b = timestampToUpdate;
        c = bytePositionToUpdate;
    }

    @Override
    public String toString() {
        return "TimestampSearchResult(" + a + ", " + b + ", " + c + ")";
    }
}
