// Stand-in for Compose Foundation's PaddingValues (start, top, end, bottom in dp).
package u;

public final class h0_2 {
    public final float a, b, c, d;

    public h0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
