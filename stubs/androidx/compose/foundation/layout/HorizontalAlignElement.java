// Stand-in for Compose Foundation's HorizontalAlignElement (Modifier.align in a column).
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement extends v0.Element {
    public final v0.f_2 alignment;

    public HorizontalAlignElement(v0.f_2 alignment) {
        super(null, "align(" + alignment.a + ")");
        this.alignment = alignment;
    }
}
