// Stand-in for Media3's MediaControllerImplBase: connects in-process to the session of the token's service (creating
// the service like the system would when it is not running), sends commands to it and reads the session's player.
package x5;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.session.e2_2;
import app.media.session.j1_2;
import app.media.session.u3_2;

public class w_2 {
    private static final String TAG = "MCImplBase";

    public final x_2 a;
    public final Context b;
    public final u3_2 c;
    public final Bundle d;
    public final Handler e;                                                   // the controller's application handler
    public final CopyOnWriteArrayList<r3.u0_2> f = new CopyOnWriteArrayList<>();
    public e2_2 g;                                                            // the connected session's stub
    public j1_2 h;                                                            // this controller's record there
    public boolean i;                                                         // released

    public w_2(x_2 controller, Context context, u3_2 token, Bundle connectionHints, Looper applicationLooper) {
        a = controller;
        b = context;
        c = token;
        d = connectionHints;
        e = new Handler(applicationLooper);
    }

    // connect(): the binding happens on the application looper.
    public void a() {
        e.post(() -> {
            if (i) return;
            l1_2 session = findOrStartSession();
            j1_2 record = session == null ? null : session.b.c.a(this, new x5.j1_2(b.getPackageName(), Process.myUid(), d));
            if (record == null) {
                a.f.g();
                return;
            }
            g = session.b.c;
            h = record;
            a.f.c();
        });
    }

    private l1_2 findOrStartSession() {
        String serviceName = c.a.d;
        l1_2 session = l1_2.d(serviceName);
        if (session != null) return session;
        try {
            // What the system does for a bind to a service that is not running: create, attach, onCreate.
            Class<?> type = Class.forName(serviceName, true, b.getClassLoader());
            Service service = (Service) type.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, b.getApplicationContext());
            service.onCreate();
        } catch (ReflectiveOperationException | ClassCastException e) {
            u3.a_2.l(TAG, "Cannot start " + serviceName + ": " + e);
            return null;
        }
        return l1_2.d(serviceName);
    }

    private r3.n1_2 player() {
        return g.g.t;
    }

    // isConnected()
    public boolean B() {
        return g != null && !i && !g.g.f;
    }

    // The session went away: the controller is no longer connected.
    public void V() {
        u3.y_2.H(e, () -> {
            if (g == null) return;
            g = null;
            h = null;
            a.d.a(a);
        });
    }

    // Player events from the session, delivered on the application looper as onEvents(controller, events).
    public void Z(r3.t0_2 events) {
        e.post(() -> {
            if (!B()) return;
            for (r3.u0_2 listener : f) listener.y(a, events);
        });
    }

    // addListener / removeListener
    public void n(r3.u0_2 listener) {
        f.addIfAbsent(listener);
    }

    public void J(r3.u0_2 listener) {
        f.remove(listener);
    }

    // ---- commands (sent to the session) ----

    private void send(Runnable playerCommand) {
        g.e(h, playerCommand);
    }

    // addMediaItems(index, items)
    public void D(int index, List items) {
        if (index < 0) throw new IllegalArgumentException("index " + index);
        g.c(h, index, items);
    }

    // addMediaItems(items)
    public void M(List items) {
        g.c(h, -1, items);
    }

    // setMediaItems(items, startIndex, startPositionMs)
    public void e(List items, int startIndex, long startPositionMs) {
        g.d(h, items, startIndex, startPositionMs);
    }

    // seekToNext / seekToPrevious
    public void P() {
        r3.n1_2 player = player();
        send(player::P);
    }

    public void Q() {
        r3.n1_2 player = player();
        send(player::Q);
    }

    // prepare / play / pause
    public void b() {
        r3.n1_2 player = player();
        send(player::b);
    }

    public void d() {
        r3.n1_2 player = player();
        send(player::d);
    }

    public void t() {
        r3.n1_2 player = player();
        send(player::f);
    }

    // setRepeatMode(mode)
    public void r(int mode) {
        r3.n1_2 player = player();
        send(() -> player.g(mode));
    }

    // setShuffleModeEnabled(enabled)
    public void F(boolean enabled) {
        r3.n1_2 player = player();
        send(() -> player.F(enabled));
    }

    // seekTo(positionMs) / seekTo(index, positionMs)
    public void y(long positionMs) {
        r3.n1_2 player = player();
        send(() -> player.y(positionMs));
    }

    public void E(int index, long positionMs) {
        if (index < 0) throw new IllegalArgumentException("mediaItemIndex " + index);
        r3.n1_2 player = player();
        send(() -> player.E(index, positionMs));
    }

    // ---- reads (the session's player, in-process) ----

    public int T() {
        return player().t();
    }

    public int q() {
        return player().q();
    }

    public int c() {
        return player().c();
    }

    public boolean m() {
        return player().m();
    }

    public boolean j() {
        return player().j();
    }

    public long A() {
        return player().A();
    }

    public long r() {
        return player().r();
    }

    public r3.p1_2 x() {
        return player().x();
    }

    // getShuffleModeEnabled / getRepeatMode
    public boolean N() {
        return B() && player().N();
    }

    public int w() {
        return B() ? player().w() : 0;
    }

    // release(): leaves the session (the service keeps running, as a started service would).
    public void C() {
        if (i) return;
        i = true;
        f.clear();
        if (g != null) g.b(h);
        g = null;
        h = null;
    }
}
