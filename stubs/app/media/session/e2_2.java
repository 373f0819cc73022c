// Stand-in for Media3's MediaSessionStub: where in-process controllers hand their calls to the session g,
// on the session's application thread.
package app.media.session;

import java.util.List;

public final class e2_2 {
    public final t1_2 g;

    public e2_2(t1_2 session) {
        g = session;
    }

    // connect
    public j1_2 a(x5.w_2 controller, x5.j1_2 info) {
        return g.v(controller, info);
    }

    // disconnect
    public void b(j1_2 record) {
        u3.y_2.H(g.l, () -> g.w(record));
    }

    // addMediaItems (index -1: at the end)
    public void c(j1_2 record, int index, List items) {
        u3.y_2.H(g.l, () -> g.r(record, index, items));
    }

    // setMediaItems
    public void d(j1_2 record, List items, int startIndex, long startPositionMs) {
        u3.y_2.H(g.l, () -> g.s(record, items, startIndex, startPositionMs));
    }

    // any other player command
    public void e(j1_2 record, Runnable playerCommand) {
        u3.y_2.H(g.l, () -> g.u(record, playerCommand));
    }
}
