// Stand-in for AndroidX's LifecycleCoroutineScope (lifecycleScope): a scope on the main looper, cancelled when the lifecycle is destroyed.
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class q_2 implements m7.u_2, e_2 {
    public final x_2 a;
    public final CompletableJob b;
    public final CoroutineContext c;

    public q_2(x_2 lifecycle) {
        this.a = lifecycle;
        this.b = SupervisorKt.SupervisorJob(null);
        this.c = b.plus(j0.Recomposer.main);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return c;
    }

    /** Watches the lifecycle, or cancels at once when it is already destroyed. */
    public void register() {
        if (a.d.compareTo(o_2.INITIALIZED) >= 0) {
            a.a(this);
        } else {
            b.cancel((CancellationException) null);
        }
    }

    /** onDestroy: stop watching and cancel every coroutine of the scope. */
    @Override
    public void b(v_2 owner) {
        a.b(this);
        b.cancel((CancellationException) null);
    }
}
