// Stand-in for Material3's SegmentedButtonDefaults: itemShape for the i-th of two segments.
package g0;

public final class r1_2 {
    public static c1.i0_2 c(int index, j0.p_2 composer) {
        return index == 0 ? new y.d_2(50, 0, 0, 50) : new y.d_2(0, 50, 50, 0);
    }
}
