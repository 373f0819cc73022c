// Stand-in for Media3's MediaController (built as a MediaBrowser): the app-thread face of the controller impl c.
package x5;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.media.session.u3_2;

public class x_2 implements r3.w0_2 {
    private static final String TAG = "MediaController";

    public final r3.o1_2 a = new r3.o1_2();   // a reusable window for callers of x()
    public final Handler b;                  // application handler
    public final w_2 c;
    public final u_2 d;
    public final Object e;                   // bitmap loader (legacy sessions only)
    public final y_2 f;
    public boolean g;                        // released

    public x_2(Context context, u3_2 token, Bundle connectionHints, u_2 listener, Looper applicationLooper,
            y_2 connectionCallback, t1.u_2 bitmapLoader) {
        u3.c_2.d(context, "context must not be null");
        u3.c_2.d(token, "token must not be null");
        b = new Handler(applicationLooper);
        d = listener;
        e = bitmapLoader;
        f = connectionCallback;
        c = new w_2(this, context, token, connectionHints, applicationLooper);
        c.a();
    }

    // verifyApplicationThread()
    public final void G() {
        if (Looper.myLooper() != b.getLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread. See javadoc of MediaController for details.");
        }
    }

    private boolean connected(String method) {
        G();
        if (c.B()) return true;
        u3.a_2.l(TAG, "The controller is not connected. Ignoring " + method + "().");
        return false;
    }

    // addListener(listener)
    public final void n(r3.u0_2 listener) {
        G();
        u3.c_2.d(listener, "listener must not be null");
        c.n(listener);
    }

    // getMediaItemCount()
    public final int t() {
        G();
        return c.B() ? c.T() : 0;
    }

    // getCurrentMediaItemIndex()
    public final int q() {
        G();
        return c.B() ? c.q() : 0;
    }

    // getPlaybackState()
    public final int c() {
        G();
        return c.B() ? c.c() : 1;
    }

    // isPlaying()
    @Override
    public final boolean m() {
        G();
        return c.B() && c.m();
    }

    // getPlayWhenReady()
    public final boolean j() {
        G();
        return c.B() && c.j();
    }

    // getCurrentPosition()
    public final long A() {
        G();
        return c.B() ? c.A() : 0L;
    }

    // getDuration()
    public final long r() {
        G();
        return c.B() ? c.r() : -9223372036854775807L;
    }

    // getCurrentTimeline()
    public final r3.p1_2 x() {
        G();
        return c.B() ? c.x() : new r3.p1_2(java.util.Collections.emptyList());
    }

    // prepare()
    public final void b() {
        if (connected("prepare")) c.b();
    }

    // play()
    public final void d() {
        if (connected("play")) c.d();
    }

    // seekTo(mediaItemIndex, positionMs)
    public final void E(int mediaItemIndex, long positionMs) {
        if (connected("seekTo")) c.E(mediaItemIndex, positionMs);
    }

    // setShuffleModeEnabled(enabled)
    public final void F(boolean enabled) {
        if (connected("setShuffleModeEnabled")) c.F(enabled);
    }

    // setMediaItems(items, startIndex, startPositionMs)
    public final void e(List items, int startIndex, long startPositionMs) {
        if (connected("setMediaItems")) c.e(items, startIndex, startPositionMs);
    }

    // release()
    public final void C() {
        // Unlike Media3, release calls no onDisconnected on the listener and leaves a
        // still-pending connection future unfinished rather than rejected.
        G();
        if (g) return;
        g = true;
        c.C();
    }
}
