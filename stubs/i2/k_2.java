// Stand-in for Compose UI text's FontWeight: h Normal (400), k Bold (700).
package i2;

/**
 * Holds a font weight and accepts any int, unlike Compose, whose FontWeight requires a weight from
 * 1 to 1000.
 */
public final class k_2 {
    public static final k_2 h = new k_2(400);
    public static final k_2 k = new k_2(700);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
