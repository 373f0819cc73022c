// Stand-in for Media3's MediaCodecInfo: codec name a_3, MIME type b, detached-surface support h.
package e4;

public final class p_2 {
    public final String a_3;
    public final String b;
    public final boolean h;

    public p_2(String name, String mimeType, boolean detachedSurfaceSupported) {
        a_3 = name;
        b = mimeType;
        h = detachedSurfaceSupported;
    }

    @Override
    public String toString() {
        return a_3;
    }
}
