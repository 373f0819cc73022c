// Stand-in for Media3's MediaItem.RequestMetadata: the media uri a the request was made for (d = EMPTY).
package r3;

import android.net.Uri;
import java.util.Objects;

public final class c0_2 {
    public static final c0_2 d = new c0_2((Uri) null);
    public final Uri a;

    private c0_2(Uri uri) {
        a = uri;
    }

    // From the RequestMetadata.Builder (y5.s0_2 kind 18), whose h is the media uri.
    public c0_2(y5.s0_2 builder) {
        this((Uri) builder.h);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c0_2 && Objects.equals(a, ((c0_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
