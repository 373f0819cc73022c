// Stand-in for Compose UI's Alignment companion: TopStart (g), CenterVertically (p), CenterHorizontally (s).
package v0;

public final class c_2 {
    public static final c_2 g = new c_2(-1, -1);
    public static final g_2 p = new g_2(0);
    public static final f_2 s = new f_2(0);

    public final float a, b;

    public c_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }
}
