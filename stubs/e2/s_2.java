// Stand-in for OkHttp's Request.Builder (okhttp3.Request.Builder), handing on to OkHttp.
package e2;

public final class s_2 {
    public v7.o_2 h;   // url
    private final okhttp3.Request.Builder a = new okhttp3.Request.Builder();

    // url(String)
    public s_2 r(String url) {
        h = new v7.o_2(okhttp3.HttpUrl.get(url));
        return this;
    }

    // header(name, value): replaces any earlier value of that header.
    public s_2 l(String name, String value) {
        a.header(name, value);
        return this;
    }

    // method(method, body): checked by OkHttp (GET takes no body, POST/PUT need one).
    public s_2 p(String method, okhttp3.RequestBody body) {
        a.method(method, body);
        return this;
    }

    // build()
    public a4.l_2 f() {
        if (h == null) {
            throw new IllegalStateException("url == null");
        }
        return new a4.l_2(a.url(h.a).build());
    }
}
