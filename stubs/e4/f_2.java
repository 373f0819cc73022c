// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer: the codec's queueing thread, started and shut down.
package e4;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

public final class f_2 {
    public final MediaCodec a;
    public final HandlerThread b;
    public Handler c;
    public boolean e;                     // started

    public f_2(MediaCodec codec, HandlerThread queueingThread) {
        a = codec;
        b = queueingThread;
    }

    // start()
    public void a() {
        if (e) return;
        b.start();
        c = new Handler(b.getLooper());
        e = true;
    }

    // flush(): waits until every queued call has reached the codec.
    public void flush() {
        if (!e) return;
        ConditionVariable drained = new ConditionVariable();
        c.post(drained::open);
        drained.block();
    }

    // shutdown()
    public void f() {
        if (!e) return;
        flush();
        b.quit();
        e = false;
    }
}
