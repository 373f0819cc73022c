// Stand-in for Material3's SingleChoiceSegmentedButtonRow (b) and SegmentedButton (a), shown as segment nodes.
package g0;

public final class y1_2 {
    public static void b(v0.p_2 modifier, float space, c7.f_2 content, j0.p_2 composer, int changed) {
        j0.Node n = new j0.Node("segments");
        composer.inside(n, -1520863498, () -> content.g(new Scope(), composer, 6));
    }

    /** A segment, selected or not; clicking runs onClick. */
    public static void a(c2_2 scope, boolean selected, c7.a_2 onClick, c1.i0_2 shape, v0.p_2 modifier, boolean unused,
                         Object colors, Object border, Object icon, c7.e_2 label, j0.p_2 composer, int changed) {
        j0.Node n = new j0.Node("segment");
        n.checked = selected;
        n.onClick = onClick;
        n.text = composer.textOf(-1791150421, label);
        composer.emit(n);
    }

    static final class Scope implements c2_2 {
    }
}
