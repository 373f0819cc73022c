// Stand-in for Media3's Timeline.Window: uid a, media item c, duration in us n (unset when unknown).
package r3;

public final class o1_2 {
    public Object a;
    public g0_2 c;
    public long n = -9223372036854775807L;

    public o1_2() {
    }
}
