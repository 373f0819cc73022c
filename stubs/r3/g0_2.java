// Stand-in for Media3's MediaItem: id a, local configuration b, live c, metadata d, clipping e, request metadata f.
package r3;

import java.util.Objects;

public final class g0_2 {
    public final String a;
    public final e0_2 b;
    public final a0_2 c;
    public final j0_2 d;
    public final x_2 e;
    public final c0_2 f;

    public g0_2(String mediaId, x_2 clipping, e0_2 localConfiguration, a0_2 live, j0_2 metadata, c0_2 requestMetadata) {
        a = mediaId;
        e = clipping;
        b = localConfiguration;
        c = live;
        d = metadata;
        f = requestMetadata;
    }

    // buildUpon()
    public u_2 a() {
        u_2 builder = new u_2();
        builder.a = a;
        if (b != null) {
            builder.b = b.a;
            builder.c = b.b;
        }
        builder.d = d;
        builder.e.a = e.a;
        builder.e.b = e.b;
        builder.f = f;
        builder.g.a = c.a;
        builder.g.b = c.b;
        builder.g.c = c.c;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof g0_2)) return false;
        g0_2 other = (g0_2) o;
        // Unlike Media3's MediaItem, whose equals and hashCode also compare the clipping and live
        // configurations, this stub leaves out e and c, so items that differ only there count as
        // equal.
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(d, other.d)
                && Objects.equals(f, other.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, d, f);
    }

    @Override
    public String toString() {
        return "MediaItem(" + a + ", " + (b == null ? null : b.a) + ")";
    }
}
