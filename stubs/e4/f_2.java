// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer: the codec's queueing thread, started and shut down.
package e4;

import android.media.MediaCodec;
import android.os.HandlerThread;

public final class f_2 {
    public final MediaCodec a;
    public final HandlerThread b;
    public boolean e;                     // started

    public f_2(MediaCodec codec, HandlerThread queueingThread) {
        a = codec;
        b = queueingThread;
    }

    // start()
    public void a() {
        if (e) return;
        b.start();
        e = true;
    }

    // shutdown()
    public void f() {
        if (!e) return;
        b.quit();
        e = false;
    }
}
