// Stand-in for Media3's DataSourceBitmapLoader: decodes a bitmap from a content, file, resource or http(s) uri.
package w3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        a = context;
    }

    // loadBitmap(uri)
    public Bitmap b(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        try (InputStream in = scheme != null && (scheme.equals("http") || scheme.equals("https"))
                ? new URL(uri.toString()).openStream()
                : a.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Could not decode image data from " + uri);
            return bitmap;
        }
    }
}
