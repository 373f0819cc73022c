// Stand-in for Compose Foundation's HorizontalAlignElement (Modifier.align in a column).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends v0.Element {
    public HorizontalAlignElement(v0.f_2 alignment) {
        super(null, "align(" + alignment.a + ")");
    }
}
