// Stand-in for Compose's Recomposer and snapshot read observation: the main-Looper dispatcher, and which composition is reading states now.
package j0;

import android.os.Handler;
import android.os.Looper;

public final class Recomposer {
    private static final ThreadLocal<Runnable> composing = new ThreadLocal<>();

    /** Dispatches coroutines by posting them to the main Looper. */
    public static final kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.ExecutorsKt.from(Recomposer::post);

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Marks invalidate (which schedules a recomposition) as the reader of the states read until the next call; null ends it. */
    public static void composing(Runnable invalidate) {
        if (invalidate == null) composing.remove();
        else composing.set(invalidate);
    }

    static Runnable current() {
        return composing.get();
    }
}
