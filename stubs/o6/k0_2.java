// Stand-in for a Media3 MediaSessionStub lambda: kind 2 is the player task of addMediaItems, run with the items the
// session callback resolved (through ControllerActionRunnable kind 2).
package o6;

import java.util.List;

public final class k0_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;
    public final int e;

    public k0_2(Object owner, int index, Object items, Object controller, int kind) {
        a = owner;
        b = index;
        c = items;
        d = controller;
        e = kind;
    }

    @Override
    public void run() {
        if (e != 2) throw new IllegalStateException("kind " + e);
        // owner: the VariantHolder (kind 10) whose extra is the session stub; controller: the session's record.
        Object stub = ((app.media.VariantHolder) a).extra;
        x5.j1_2 info = ((app.media.session.j1_2) d).a;
        new app.auth.ControllerActionRunnable(new a8.i_2(stub), b, (List) c, info, 2).run();
    }
}
