// Stand-in for Material3's OutlinedTextField: a text-field node with its value, label, placeholder and supporting text.
package g0;

public final class a1_2 {
    /** Bit 3 of defaults leaves enabled at its default (true). */
    public static void a(String value, c7.c_2 onValueChange, v0.p_2 modifier, boolean enabled, e2.n0_2 textStyle,
                         r0.c_2 label, r0.c_2 placeholder, r0.c_2 supportingText, j2.p_2 visualTransformation,
                         z.s0_2 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Object interactionSource, c1.i0_2 shape, j0.p_2 composer, int changed, int changed1, int defaults) {
        j0.Node n = new j0.Node("field");
        n.value = value;
        n.onValueChange = onValueChange;
        n.enabled = (defaults & 8) != 0 || enabled;
        n.password = visualTransformation != null;
        composer.T(-1921164569);
        n.label = composer.textOf(1, label);
        n.placeholder = composer.textOf(2, placeholder);
        n.supporting = composer.textOf(3, supportingText);
        composer.q(false);
        composer.emit(n);
    }
}
