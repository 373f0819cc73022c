// Stand-in for Media3's MediaItem.LocalConfiguration: the playable uri a and its MIME type b.
package r3;

import android.net.Uri;
import java.util.Objects;

public final class e0_2 {
    public final Uri a;
    public final String b;

    public e0_2(Uri uri, String mimeType) {
        a = uri;
        b = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e0_2 && Objects.equals(a, ((e0_2) o).a) && Objects.equals(b, ((e0_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
