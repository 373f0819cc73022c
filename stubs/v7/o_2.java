// Stand-in for OkHttp's HttpUrl (okhttp3.HttpUrl), handing on to OkHttp.
package v7;

public final class o_2 {
    public final okhttp3.HttpUrl a;

    public o_2(okhttp3.HttpUrl url) {
        a = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
