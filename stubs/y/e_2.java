// Stand-in for Compose Foundation's RoundedCornerShapeKt: RoundedCornerShape(size).
package y;

public final class e_2 {
    public static d_2 a(float size) {
        return new d_2(size, size, size, size);
    }
}
