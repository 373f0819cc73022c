// Stand-in for Media3's MediaItem.Builder: id a, uri b, MIME type c, metadata d, clipping e, request metadata f, live g.
package r3;

import android.net.Uri;

public final class u_2 {
    public String a;
    public Uri b;
    public String c;
    public j0_2 d;
    public final v_2 e = new v_2();
    public c0_2 f = c0_2.d;
    public final z_2 g = new z_2();

    public u_2() {
    }

    // build(): the uri (when set) becomes the local configuration.
    public g0_2 a() {
        e0_2 local = b != null ? new e0_2(b, c) : null;
        return new g0_2(a != null ? a : "", new x_2(e), local, new a0_2(g), d != null ? d : j0_2.n, f != null ? f : c0_2.d);
    }
}
