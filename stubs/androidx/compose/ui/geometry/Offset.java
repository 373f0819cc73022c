// Stand-in for Compose UI's Offset: a position in pixels.
package androidx.compose.ui.geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).x == x && ((Offset) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        // Prints full floats, unlike Compose, which rounds to one decimal.
        return "Offset(" + x + ", " + y + ")";
    }
}
