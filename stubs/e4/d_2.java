// Stand-in for Media3's AsynchronousMediaCodecAdapter: a codec in asynchronous mode, whose callbacks (on their own
// thread) collect free input buffers, ready output buffers and format changes for the renderer to dequeue.
package e4;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashSet;

public final class d_2 implements m_2 {
    public final MediaCodec a_;
    public final HandlerThread b_;
    public final f_2 c_;
    public final y5.s0_2 d_;
    public int e_;                // 0 created, 1 initialized, 2 shut down
    public boolean f_;            // codec released
    private final Callback callback = new Callback();

    public d_2(MediaCodec codec, HandlerThread callbackThread, f_2 bufferEnqueuer, y5.s0_2 loudness) {
        a_ = codec;
        b_ = callbackThread;
        c_ = bufferEnqueuer;
        d_ = loudness;
        if (u3.y_2.a >= 35 && loudness != null) {
            LoudnessCodecController controller = (LoudnessCodecController) loudness.j;
            if (controller == null || controller.addMediaCodec(codec)) {
                u3.c_2.f(((HashSet<Object>) loudness.h).add(codec));
            }
        }
    }

    // initialize(adapter, format, surface, crypto, flags): callback thread, configure, enqueuer, start.
    public static void f(d_2 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.b_.start();
        adapter.a_.setCallback(adapter.callback, new Handler(adapter.b_.getLooper()));
        adapter.a_.configure(format, surface, crypto, flags);
        adapter.c_.a();
        adapter.a_.start();
        adapter.e_ = 1;
    }

    // release()
    @Override
    public void a() {
        try {
            if (e_ == 1) {
                c_.f();
                b_.quit();
            }
            e_ = 2;
        } finally {
            if (!f_) {
                try {
                    if (u3.y_2.a >= 30 && u3.y_2.a < 33) a_.stop();
                } finally {
                    if (u3.y_2.a >= 35 && d_ != null) d_.H(a_);
                    a_.release();
                    f_ = true;
                }
            }
        }
    }

    @Override
    public void b(int index, int size, int flags, long presentationTimeUs) {
        c_.b(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void c(int index, y3.b_2 info, long presentationTimeUs, int flags) {
        c_.c(index, 0, info, presentationTimeUs, flags);
    }

    @Override
    public void d(Bundle params) {
        c_.d(params);
    }

    @Override
    public int e(MediaCodec.BufferInfo info) {
        return callback.output(info);
    }

    @Override
    public int w() {
        return callback.input();
    }

    @Override
    public void h(int index) {
        a_.releaseOutputBuffer(index, false);
    }

    @Override
    public void s(Surface surface) {
        a_.setOutputSurface(surface);
    }

    @Override
    public void k(int scalingMode) {
        a_.setVideoScalingMode(scalingMode);
    }

    @Override
    public ByteBuffer t(int index) {
        return a_.getOutputBuffer(index);
    }

    @Override
    public ByteBuffer q(int index) {
        return a_.getInputBuffer(index);
    }

    @Override
    public void v(int index, long renderTimeStampNs) {
        a_.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void p() {
        a_.detachOutputSurface();
    }

    @Override
    public MediaFormat n() {
        return callback.format();
    }

    // flush(): queued input reaches the codec first; in asynchronous mode the codec restarts after a flush.
    @Override
    public void flush() {
        c_.flush();
        a_.flush();
        callback.clear();
        a_.start();
    }

    @Override
    public void y(l4.j_2 listener, Handler handler) {
        a_.setOnFrameRenderedListener(new b_2(this, listener, 0), handler);
    }

    // Media3's AsynchronousMediaCodecCallback.
    private static final class Callback extends MediaCodec.Callback {
        private final ArrayDeque<Integer> inputs = new ArrayDeque<>();
        private final ArrayDeque<Integer> outputs = new ArrayDeque<>();   // -2: format change
        private final ArrayDeque<MediaCodec.BufferInfo> infos = new ArrayDeque<>();
        private final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
        private MediaFormat current;
        private IllegalStateException error;

        synchronized int input() {
            throwError();
            return inputs.isEmpty() ? MediaCodec.INFO_TRY_AGAIN_LATER : inputs.remove();
        }

        synchronized int output(MediaCodec.BufferInfo info) {
            throwError();
            if (outputs.isEmpty()) return MediaCodec.INFO_TRY_AGAIN_LATER;
            int index = outputs.remove();
            if (index >= 0) {
                MediaCodec.BufferInfo next = infos.remove();
                info.set(next.offset, next.size, next.presentationTimeUs, next.flags);
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                current = formats.remove();
            }
            return index;
        }

        synchronized MediaFormat format() {
            if (current == null) throw new IllegalStateException();
            return current;
        }

        synchronized void clear() {
            inputs.clear();
            outputs.clear();
            infos.clear();
            formats.clear();
            error = null;
        }

        private void throwError() {
            IllegalStateException pending = error;
            if (pending != null) {
                error = null;
                throw pending;
            }
        }

        @Override
        public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
            inputs.add(index);
        }

        @Override
        public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            outputs.add(index);
            infos.add(info);
        }

        @Override
        public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
            error = e;
        }

        @Override
        public synchronized void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            outputs.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
            formats.add(format);
        }
    }
}
