// Stand-in for Compose Foundation's ColumnMeasurePolicy.
package u;

public final class q_2 extends r1.w_2 {
    public final b_2 b;

    public q_2(b_2 arrangement) {
        super("column");
        this.b = arrangement;
    }
}
