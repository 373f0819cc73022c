// Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener: a = onFrameRendered(codec, presentationTimeUs, nanoTime).
package l4;

public interface j_2 {
    void a(e4.m_2 codec, long presentationTimeUs, long nanoTime);
}
