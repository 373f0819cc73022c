// Stand-in for Media3's AsynchronousMediaCodecAdapter: creates, starts and releases the codec with its callback
// thread, its buffer enqueuer and its loudness controller.
package e4;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.HashSet;

public final class d_2 {
    public final MediaCodec a_;
    public final HandlerThread b_;
    public final f_2 c_;
    public final y5.s0_2 d_;
    public int e_;                // 0 created, 1 initialized, 2 shut down
    public boolean f_;            // codec released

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
        adapter.a_.configure(format, surface, crypto, flags);
        adapter.c_.a();
        adapter.a_.start();
        adapter.e_ = 1;
    }

    // release()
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
}
