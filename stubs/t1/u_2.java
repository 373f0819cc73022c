// Stand-in for Media3's CacheBitmapLoader (kind 12): remembers the last bitmap the wrapped w3.k_2 loader decoded.
package t1;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class u_2 {
    public final int a;
    public final Object b;
    public Uri c;
    public Bitmap d;

    public u_2(int kind, Object loader) {
        a = kind;
        b = loader;
    }

    // loadBitmap(uri): the cached one when the uri is the last one asked for.
    public synchronized Bitmap b(Uri uri) throws IOException {
        if (a != 12) throw new IllegalStateException("kind " + a);
        if (d != null && Objects.equals(c, uri)) return d;
        Bitmap bitmap = ((w3.k_2) b).b(uri);
        c = uri;
        d = bitmap;
        return bitmap;
    }
}
