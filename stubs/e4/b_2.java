// Stand-in for Media3's frame-rendered lambda: tells listener b that codec adapter a rendered a frame.
package e4;

import android.media.MediaCodec;

public final class b_2 implements MediaCodec.OnFrameRenderedListener {
    public final m_2 a;
    public final l4.j_2 b;
    public final int c;

    public b_2(m_2 adapter, l4.j_2 listener, int kind) {
        a = adapter;
        b = listener;
        c = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        b.a(a, presentationTimeUs, nanoTime);
    }
}
