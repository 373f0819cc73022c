// Stand-in for Media3 lambdas run on a handler: kind 9 hands one listener to an event (EventDispatcher), kind 0 runs
// a session's player task unless the session was released (MediaSessionStub's postOrRunWithCompletion body).
package app.state;

public final class r_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public r_2(int kind, Object event, Object listener) {
        a = kind;
        b = event;
        c = listener;
        d = null;
    }

    public r_2(app.media.session.t1_2 session, app.media.session.j1_2 controller, o6.k0_2 task) {
        a = 0;
        b = session;
        c = controller;
        d = task;
    }

    @Override
    public void run() {
        switch (a) {
            case 9:
                ((u3.f_2) b).a(c);
                return;
            case 0:
                if (!((app.media.session.t1_2) b).f) ((o6.k0_2) d).run();
                return;
            default:
                throw new IllegalStateException("kind " + a);
        }
    }
}
