// Stand-in for Media3's HandlerThread suppliers of the async codec adapter: kind 0 the callback thread, kind 1 the
// queueing thread, named after the track type.
package e4;

import android.os.HandlerThread;

public final class c_2 implements com.google.common.base.Supplier<HandlerThread> {
    public final int a;
    public final int b;

    public c_2(int trackType, int kind) {
        a = trackType;
        b = kind;
    }

    @Override
    public HandlerThread get() {
        String track = a == 1 ? "Audio" : a == 2 ? "Video" : "Unknown(" + a + ")";
        return new HandlerThread((b == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + track);
    }
}
