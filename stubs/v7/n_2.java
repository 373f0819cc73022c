// Stand-in for OkHttp's HttpUrl.Builder (okhttp3.HttpUrl.Builder), handing on to OkHttp's URL parser.
package v7;

public final class n_2 {
    private okhttp3.HttpUrl url;

    // parse(base, input): resolves input against base (or alone when base is null);
    // throws IllegalArgumentException when it is no http/https URL.
    public n_2 d(o_2 base, String input) {
        if (base == null) {
            url = okhttp3.HttpUrl.get(input);
        } else {
            okhttp3.HttpUrl resolved = base.a.resolve(input);
            if (resolved == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            url = resolved;
        }
        return this;
    }

    // build()
    public o_2 b() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new o_2(url);
    }
}
