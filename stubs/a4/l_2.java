// Stand-in for OkHttp's Request (okhttp3.Request), and for Media3's MediaCodecAdapter.Configuration (fields b, c, e, f, g).
package a4;

public final class l_2 {
    public okhttp3.Request a;
    // Codec configuration: b codec info, c MediaFormat, e Surface, f MediaCrypto, g loudness controller.
    public Object b;
    public Object c;
    public Object e;
    public Object f;
    public Object g;

    public l_2(okhttp3.Request request) {
        a = request;
    }

    public l_2(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object loudnessController) {
        b = codecInfo;
        c = mediaFormat;
        e = surface;
        f = crypto;
        g = loudnessController;
    }

    @Override
    public String toString() {
        return a != null ? a.toString() : super.toString();
    }
}
