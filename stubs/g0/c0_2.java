// Stand-in for Material3's ColorScheme: the colours the screens read (c surfaceContainer, s onSurfaceVariant, w error), as packed Color longs.
package g0;

public final class c0_2 {
    public final long c;
    public final long s;
    public final long w;

    public c0_2(long surfaceContainer, long onSurfaceVariant, long error) {
        this.c = surfaceContainer;
        this.s = onSurfaceVariant;
        this.w = error;
    }
}
