// Stand-in for Media3's MediaCodecAdapter: the calls a renderer makes on a codec.
package e4;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface m_2 {
    void a();                                                        // release

    void b(int index, int size, int flags, long presentationTimeUs); // queueInputBuffer

    void c(int index, y3.b_2 info, long presentationTimeUs, int flags); // queueSecureInputBuffer

    void d(Bundle params);                                           // setParameters

    int e(MediaCodec.BufferInfo info);                               // dequeueOutputBufferIndex

    int w();                                                         // dequeueInputBufferIndex

    void h(int index);                                               // releaseOutputBuffer (no render)

    void s(Surface surface);                                         // setOutputSurface

    void k(int scalingMode);                                         // setVideoScalingMode

    ByteBuffer t(int index);                                         // getOutputBuffer

    ByteBuffer q(int index);                                         // getInputBuffer

    void v(int index, long renderTimeStampNs);                       // releaseOutputBuffer (render at)

    void p();                                                        // detachOutputSurface

    MediaFormat n();                                                 // getOutputFormat

    void flush();

    void y(l4.j_2 listener, Handler handler);                        // setOnFrameRenderedListener
}
