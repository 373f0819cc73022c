// Stand-in for AndroidX webkit's AssetHelper (androidx.webkit.internal.AssetHelper): the context whose assets are served, and MIME types from file names.
package g6;

import android.content.Context;

import java.net.URLConnection;

public class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /** guessMimeType: from the file name, with common web types as fallback, else text/plain. */
    public static String b(String path) {
        String mimeType = path == null ? null : URLConnection.guessContentTypeFromName(path);
        if (mimeType != null) {
            return mimeType;
        }
        if (path == null) {
            return "text/plain";
        }
        String name = path.toLowerCase(java.util.Locale.ROOT);
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return "text/html";
        }
        if (name.endsWith(".js") || name.endsWith(".mjs")) {
            return "application/javascript";
        }
        if (name.endsWith(".css")) {
            return "text/css";
        }
        if (name.endsWith(".svg") || name.endsWith(".svgz")) {
            return "image/svg+xml";
        }
        if (name.endsWith(".json")) {
            return "application/json";
        }
        if (name.endsWith(".wasm")) {
            return "application/wasm";
        }
        if (name.endsWith(".woff2")) {
            return "font/woff2";
        }
        return "text/plain";
    }
}
