// Stand-in for Compose Foundation's ColumnKt: columnMeasurePolicy.
package u;

public final class p_2 {
    public static q_2 a(b_2 arrangement, j0.p_2 composer, int changed) {
        return new q_2(arrangement);
    }
}
