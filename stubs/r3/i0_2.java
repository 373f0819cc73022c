// Stand-in for Media3's MediaMetadata.Builder: title a, artist b, album c, artwork uri m.
package r3;

import android.net.Uri;

public final class i0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public Uri m;

    public i0_2() {
    }
}
