// Stand-in for AndroidX webkit's WebViewAssetLoader.PathMatcher: authority (a), path prefix (b) and handler (c).
package f6;

public final class b_2 {
    public final String a;
    public final String b;
    public final a_2 c;

    public b_2(String path, a_2 handler) {
        if (path.isEmpty() || path.charAt(0) != '/') {
            throw new IllegalArgumentException("Path should start with a slash '/'.");
        }
        if (!path.endsWith("/")) {
            throw new IllegalArgumentException("Path should end with a slash '/'");
        }
        this.a = "appassets.androidplatform.net";
        this.b = path;
        this.c = handler;
    }
}
