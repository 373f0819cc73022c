// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder: start a and end b in ms (end of source by default).
package r3;

public final class v_2 {
    public long a = 0L;
    public long b = Long.MIN_VALUE;

    public v_2() {
    }
}
