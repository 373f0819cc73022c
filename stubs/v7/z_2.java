// Stand-in for OkHttp's ResponseBody (okhttp3.ResponseBody), handing on to OkHttp.
package v7;

import java.io.IOException;
import java.io.InputStream;

public final class z_2 {
    public final okhttp3.ResponseBody a;

    public z_2(okhttp3.ResponseBody body) {
        a = body;
    }

    // string(): reads the whole body.
    public String e() throws IOException {
        return a.string();
    }

    // source(): the body's buffered source.
    public a d() {
        return new a(a.source());
    }

    // Stand-in for okio's BufferedSource as used here.
    public static final class a {
        public final okio.BufferedSource a;

        public a(okio.BufferedSource source) {
            this.a = source;
        }

        // inputStream()
        public InputStream D() {
            return a.inputStream();
        }
    }
}
