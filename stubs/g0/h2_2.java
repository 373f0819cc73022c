// Stand-in for Material3's Surface: a surface node holding its content.
package g0;

public final class h2_2 {
    public static void a(v0.p_2 modifier, c1.i0_2 shape, long color, float tonalElevation, c7.e_2 content,
                         j0.p_2 composer, int changed, int defaults) {
        j0.Node n = new j0.Node("surface");
        composer.inside(n, 1143541637, () -> content.i(composer, 0));
    }
}
