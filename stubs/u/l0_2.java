// Stand-in for Compose Foundation's RowKt: rowMeasurePolicy.
package u;

public final class l0_2 {
    public static m0_2 a(b_2 arrangement, v0.g_2 alignment, j0.p_2 composer, int changed) {
        return new m0_2(arrangement, alignment);
    }
}
