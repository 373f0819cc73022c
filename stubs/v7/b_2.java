// Stand-in for OkHttp's RequestBody factory (okhttp3.RequestBody.create), handing on to OkHttp.
package v7;

public final class b_2 {
    private b_2() {
    }

    // RequestBody.create(String, MediaType): the string's UTF-8 bytes (or the type's charset).
    public static okhttp3.RequestBody c(String content, okhttp3.MediaType contentType) {
        return okhttp3.RequestBody.create(content, contentType);
    }
}
