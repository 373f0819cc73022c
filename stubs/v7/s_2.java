// Stand-in for OkHttp's OkHttpClient (okhttp3.OkHttpClient): the real client, under the short name.
package v7;

public class s_2 extends okhttp3.OkHttpClient {
    public s_2(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
