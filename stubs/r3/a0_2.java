// Stand-in for Media3's MediaItem.LiveConfiguration: target a, min b, max c offsets in ms.
package r3;

public final class a0_2 {
    public final long a;
    public final long b;
    public final long c;

    public a0_2(z_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
    }
}
