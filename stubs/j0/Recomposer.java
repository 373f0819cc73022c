// Stand-in for Compose's Recomposer: the main-Looper dispatcher and the live compositions that a state write invalidates.
package j0;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class Recomposer {
    private static final Set<Runnable> live = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /** Dispatches coroutines by posting them to the main Looper. */
    public static final kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.ExecutorsKt.from(Recomposer::post);

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** invalidate is run (on any thread) after each state write; it schedules its own recomposition. */
    public static void register(Runnable invalidate) {
        live.add(invalidate);
    }

    public static void unregister(Runnable invalidate) {
        live.remove(invalidate);
    }

    static void invalidateAll() {
        ArrayList<Runnable> copy;
        synchronized (live) {
            copy = new ArrayList<>(live);
        }
        for (Runnable r : copy) r.run();
    }
}
