// Stand-in for Compose Foundation's FillElement (fillMaxWidth and the like).
package androidx.compose.foundation.layout;

public final class FillElement extends v0.Element {
    public FillElement(String direction, float fraction) {
        super(null, "fillMax" + direction + "(" + fraction + ")");
    }
}
