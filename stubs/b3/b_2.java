// Stand-in for AndroidX core's HandlerExecutor (androidx.core.os.HandlerExecutor): runs tasks by posting to a handler.
package b3;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class b_2 implements Executor {
    public final Handler a;

    public b_2(Handler handler) {
        handler.getClass();
        this.a = handler;
    }

    @Override
    public void execute(Runnable command) {
        command.getClass();
        if (!a.post(command)) {
            throw new RejectedExecutionException(a + " is shutting down");
        }
    }
}
