// Stand-in for Media3's MediaControllerHolder: the future of a controller, done once it is built and connected
// (on Guava's AbstractFuture).
package x5;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;

public class y_2 extends AbstractFuture<Object> {
    public final Handler d;
    public x_2 e;
    public boolean f;

    public y_2(Looper applicationLooper) {
        d = new Handler(applicationLooper);
    }

    // addListener(listener, executor)
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    // setController(controller)
    public void b(x_2 controller) {
        e = controller;
        done();
        // A cancelled future releases the controller it would have handed out.
        addListener(() -> {
            if (isCancelled()) controller.C();
        }, command -> u3.y_2.H(d, command));
    }

    // onAccepted()
    public void c() {
        f = true;
        done();
    }

    // onRejected()
    public void g() {
        setException(new SecurityException("Session rejected the connection request."));
    }

    private void done() {
        if (e != null && f) set(e);
    }
}
