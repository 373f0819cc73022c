// Stand-in for Compose Foundation's Arrangement: spacing between a layout's children, in dp.
package u;

public class b_2 {
    public final float a;

    public b_2(float spacing) {
        this.a = spacing;
    }
}
