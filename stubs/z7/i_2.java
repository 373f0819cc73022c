// Stand-in for OkHttp's RealCall (okhttp3.internal.connection.RealCall), running the call with the real client.
package z7;

import java.io.IOException;

public final class i_2 {
    public final okhttp3.OkHttpClient a;
    public final a4.l_2 b;

    public i_2(okhttp3.OkHttpClient client, a4.l_2 request) {
        a = client;
        b = request;
    }

    // execute(): runs the request synchronously; IOExceptions propagate.
    public v7.x_2 e() throws IOException {
        return new v7.x_2(a.newCall(b.a).execute());
    }
}
