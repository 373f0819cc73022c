// Stand-in for the coroutine scope of a LaunchedEffect or rememberCoroutineScope: main-Looper dispatcher, cancelled when its group leaves the composition.
package j0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;

public final class Scope implements m7.u_2, Effect {
    public final CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    private final CoroutineContext context = job.plus(Recomposer.main);

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void cancel() {
        job.cancel(null);
    }
}
