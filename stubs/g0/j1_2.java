// Stand-in for Material3's Button (b), TextButton (c) and AlertDialog (a), shown as button and dialog nodes.
package g0;

public final class j1_2 {
    /** Button; bit 2 of defaults leaves enabled at its default (true). */
    public static void b(c7.a_2 onClick, v0.p_2 modifier, boolean enabled, c1.i0_2 shape, Object colors, Object elevation,
                         Object border, c7.f_2 content, j0.p_2 composer, int changed, int defaults) {
        button("button", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** TextButton; bit 2 of defaults leaves enabled at its default (true). */
    public static void c(c7.a_2 onClick, v0.p_2 modifier, boolean enabled, c1.i0_2 shape, Object colors,
                         u.h0_2 contentPadding, c7.f_2 content, j0.p_2 composer, int changed, int defaults) {
        button("textbutton", onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    static void button(String kind, c7.a_2 onClick, boolean enabled, c7.f_2 content, j0.p_2 composer) {
        j0.Node n = new j0.Node(kind);
        n.onClick = onClick;
        n.enabled = enabled;
        composer.inside(n, 1094523135, () -> content.g(new RowScope(), composer, 6));
        n.text = n.allText().replace('\n', ' ');
    }

    /** AlertDialog with its confirm button and text. */
    public static void a(c7.a_2 onDismissRequest, c7.e_2 confirmButton, v0.p_2 modifier, c7.e_2 text, c1.i0_2 shape,
                         long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation,
                         Object properties, j0.p_2 composer, int changed) {
        j0.Node n = new j0.Node("dialog");
        n.onClick = onDismissRequest;
        composer.inside(n, -2100624837, () -> {
            if (text != null) text.i(composer, 0);
            confirmButton.i(composer, 0);
        });
    }

    static final class RowScope implements u.n0_2 {
    }
}
