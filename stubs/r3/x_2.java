// Stand-in for Media3's MediaItem.ClippingProperties: start a and end b in ms (Long.MIN_VALUE = end of source).
package r3;

public final class x_2 {
    public final long a;
    public final long b;

    public x_2(v_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
