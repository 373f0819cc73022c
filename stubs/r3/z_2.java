// Stand-in for Media3's MediaItem.LiveConfiguration.Builder: target a, min b, max c offsets in ms (unset by default).
package r3;

public final class z_2 {
    public long a = -9223372036854775807L;
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    public z_2() {
    }
}
