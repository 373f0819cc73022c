// Stand-in for Media3's MediaMetadata: title a, artist b, album c, artwork uri m (n = EMPTY).
package r3;

import android.net.Uri;
import java.util.Objects;

public final class j0_2 {
    public static final j0_2 n = new j0_2(new i0_2());
    public final CharSequence a;
    public final CharSequence b;
    public final CharSequence c;
    public final Uri m;

    public j0_2(i0_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        m = builder.m;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof j0_2)) return false;
        j0_2 other = (j0_2) o;
        // Title, artist and album match here by their string content, while Media3's MediaMetadata
        // compares the CharSequence objects themselves.
        return Objects.equals(s(a), s(other.a)) && Objects.equals(s(b), s(other.b)) && Objects.equals(s(c), s(other.c))
                && Objects.equals(m, other.m);
    }

    @Override
    public int hashCode() {
        return Objects.hash(s(a), s(b), s(c), m);
    }

    private static String s(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
