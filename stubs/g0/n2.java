// Stand-in for Material3's TextKt: Text with a String (b) or an AnnotatedString (c), shown as a text node.
package g0;

public final class n2 {
    public static void b(String text, v0.p_2 modifier, long color, long fontSize, i2.k_2 fontWeight, long letterSpacing,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, e2.n0_2 style,
                         j0.p_2 composer, int changed, int defaults) {
        j0.Node n = new j0.Node("text");
        n.text = text;
        composer.emit(n);
    }

    public static void c(e2.h_2 text, v0.p_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
                         c7.c_2 onTextLayout, e2.n0_2 style, j0.p_2 composer, int changed) {
        j0.Node n = new j0.Node("text");
        n.text = text.toString();
        composer.emit(n);
    }
}
