// Stand-in for Compose Foundation's RoundedCornerShape: corner radii (dp, or percent for segments) from top-start clockwise.
package y;

public final class d_2 implements c1.i0_2 {
    public final float a, b, c, d;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
