// Stand-in for Media3's MediaSessionImpl: the session side of in-process controllers. Runs their commands on the
// player in order (adding/setting items goes through the callback's onAddMediaItems first) and forwards player events.
package app.media.session;

import android.content.Context;
import android.os.Handler;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class t1_2 implements r3.u0_2 {
    private static final String TAG = "MediaSessionImpl";

    public final x5.l1_2 a;
    public final Context b;
    public final e2_2 c;
    public final x5.k1_2 d;
    public final CopyOnWriteArrayList<j1_2> e = new CopyOnWriteArrayList<>();
    public boolean f;                                       // released
    public final ArrayDeque<Runnable> h = new ArrayDeque<>(); // queued controller commands
    public boolean i;                                       // a command waits for its callback result
    public final Handler l;                                 // application handler (the player's looper)
    public final r3.n1_2 t;

    public t1_2(x5.l1_2 session, Context context, r3.n1_2 player, x5.k1_2 callback) {
        a = session;
        b = context;
        t = player;
        d = callback;
        l = new Handler(player.handler.getLooper());
        c = new e2_2(this);
        player.n(this);
    }

    // Player events go on to every connected controller.
    @Override
    public void y(r3.w0_2 player, r3.t0_2 events) {
        for (j1_2 record : e) record.b.Z(events);
    }

    // onPlayerInteractionFinished(controller): tells controllers the changes now and runs the next queued command.
    public void p(x5.j1_2 controller) {
        if (!f) t.k();
        i = false;
        o();
    }

    // Runs queued commands in order; one waiting for its callback result holds back the rest.
    public void o() {
        while (!i && !f && !h.isEmpty()) h.poll().run();
    }

    private void enqueue(Runnable command) {
        if (f) return;
        h.add(command);
        o();
    }

    // connect: the record of a newly connected controller, null once released.
    public j1_2 v(x5.w_2 controller, x5.j1_2 info) {
        if (f) return null;
        j1_2 record = new j1_2(info, controller);
        e.add(record);
        return record;
    }

    // disconnect
    public void w(j1_2 record) {
        e.remove(record);
    }

    // A plain player command of a controller.
    public void u(j1_2 record, Runnable playerCommand) {
        enqueue(() -> {
            playerCommand.run();
            p(record.a);
        });
    }

    // addMediaItems(index, items) of a controller (index -1: at the end): items pass the callback's onAddMediaItems,
    // whose result reaches the player through VariantHolder.h (ControllerActionRunnable kind 2).
    public void r(j1_2 record, int index, List items) {
        enqueue(() -> {
            i = true;
            app.media.VariantHolder whenResolved = new app.media.VariantHolder(c, record, index);
            resolve(record, items, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    whenResolved.h(result);
                }

                @Override
                public void onFailure(Throwable error) {
                    whenResolved.e(error);
                    u3.a_2.l(TAG, "onAddMediaItems failed: " + error);
                    p(record.a);
                }
            });
        });
    }

    // setMediaItems(items, startIndex, startPositionMs) of a controller, after the callback's onAddMediaItems.
    public void s(j1_2 record, List items, int startIndex, long startPositionMs) {
        enqueue(() -> {
            i = true;
            resolve(record, items, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    u3.y_2.H(l, () -> {
                        try {
                            if (!f) t.e((List) result, startIndex, startPositionMs);
                        } finally {
                            p(record.a);
                        }
                    });
                }

                @Override
                public void onFailure(Throwable error) {
                    u3.a_2.l(TAG, "onAddMediaItems failed: " + error);
                    u3.y_2.H(l, () -> p(record.a));
                }
            });
        });
    }

    private void resolve(j1_2 record, List items, FutureCallback<Object> then) {
        ListenableFuture<Object> future;
        try {
            future = d.onAddMediaItems(a, record.a, items);
            u3.c_2.d(future, "onAddMediaItems must return a non-null future");
        } catch (RuntimeException e) {
            then.onFailure(e);
            return;
        }
        Futures.addCallback(future, then, MoreExecutors.directExecutor());
    }

    // release(): controllers are told they are disconnected.
    public void release() {
        if (f) return;
        f = true;
        h.clear();
        t.J(this);
        for (j1_2 record : e) record.b.V();
        e.clear();
    }
}
