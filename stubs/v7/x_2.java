// Stand-in for OkHttp's Response (okhttp3.Response), handing on to OkHttp.
package v7;

import java.io.Closeable;

public final class x_2 implements Closeable {
    public final okhttp3.Response a;
    public final String i;   // message
    public final int j;      // code
    public final z_2 m;      // body

    public x_2(okhttp3.Response response) {
        a = response;
        i = response.message();
        j = response.code();
        okhttp3.ResponseBody body = response.body();
        m = body != null ? new z_2(body) : null;
    }

    // Response.header(name): the last value of that header, or null.
    public static String a(String name, x_2 response) {
        return response.a.header(name);
    }

    @Override
    public void close() {
        a.close();
    }
}
