// Stand-in for Compose Foundation's RowMeasurePolicy.
package u;

/**
 * Unlike Compose's RowMeasurePolicy, this stub measures nothing and only tags the layout "row".
 */
public final class m0_2 extends r1.w_2 {
    public final b_2 b;
    public final v0.g_2 c;

    public m0_2(b_2 arrangement, v0.g_2 alignment) {
        super("row");
        this.b = arrangement;
        this.c = alignment;
    }
}
