// Stand-in for Media3's AsynchronousMediaCodecBufferEnqueuer: queues input buffers to the codec on its own thread.
package e4;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

public final class f_2 {
    public final MediaCodec a;
    public final HandlerThread b;
    public Handler c;
    public volatile RuntimeException d;   // a failure of a queued call, thrown at the next call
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

    private void post(Runnable call) {
        RuntimeException failure = d;
        if (failure != null) {
            d = null;
            throw failure;
        }
        c.post(() -> {
            try {
                call.run();
            } catch (RuntimeException ex) {
                d = ex;
            }
        });
    }

    // queueInputBuffer
    public void b(int index, int offset, int size, long presentationTimeUs, int flags) {
        post(() -> a.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    // queueSecureInputBuffer: the crypto info is copied, since the caller reuses it.
    public void c(int index, int offset, y3.b_2 info, long presentationTimeUs, int flags) {
        MediaCodec.CryptoInfo copy = new MediaCodec.CryptoInfo();
        copy.set(info.f, copy(info.d), copy(info.e), info.b == null ? null : info.b.clone(),
                info.a == null ? null : info.a.clone(), info.c);
        copy.setPattern(new MediaCodec.CryptoInfo.Pattern(info.g, info.h));
        post(() -> a.queueSecureInputBuffer(index, offset, copy, presentationTimeUs, flags));
    }

    private static int[] copy(int[] values) {
        return values == null ? null : values.clone();
    }

    // setParameters
    public void d(Bundle params) {
        post(() -> a.setParameters(params));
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
