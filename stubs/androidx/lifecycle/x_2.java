// Stand-in for AndroidX's LifecycleRegistry (androidx.lifecycle.LifecycleRegistry): current state, observers brought along event by event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class x_2 {
    /** Current state. */
    public o_2 d = o_2.INITIALIZED;
    /** Observers, in order of addition, with the state each has reached. */
    public final LinkedHashMap<e_2, o_2> e = new LinkedHashMap<>();
    public final v_2 f;
    /** The lifecycleScope, made on first use (l0_2.e). */
    public q_2 g;

    public x_2(v_2 owner) {
        this.f = owner;
    }

    /** addObserver: the new observer receives the events up to the current state at once. */
    public void a(e_2 observer) {
        if (e.containsKey(observer)) {
            return;
        }
        e.put(observer, d == o_2.DESTROYED ? o_2.DESTROYED : o_2.INITIALIZED);
        sync(observer);
    }

    /** removeObserver */
    public void b(e_2 observer) {
        e.remove(observer);
    }

    /** moveToState: dispatches the events between the old and the new state to every observer. */
    public void c(o_2 next) {
        if (d == next) {
            return;
        }
        if (d == o_2.INITIALIZED && next == o_2.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + d + " in component " + f);
        }
        boolean down = next.compareTo(d) < 0;
        d = next;
        ArrayList<e_2> observers = new ArrayList<>(e.keySet());
        if (down) {
            // Later observers hear the downward events first, as in AndroidX.
            for (int i = observers.size() - 1; i >= 0; i--) {
                sync(observers.get(i));
            }
        } else {
            for (e_2 observer : observers) {
                sync(observer);
            }
        }
        if (d == o_2.DESTROYED) {
            e.clear();
        }
    }

    private void sync(e_2 observer) {
        while (true) {
            o_2 state = e.get(observer);
            if (state == null || state == d) {
                return;
            }
            v_2 owner = f;
            if (state.compareTo(d) < 0) {
                switch (state) {
                    case DESTROYED:
                        return;
                    case INITIALIZED:
                        e.put(observer, o_2.CREATED);
                        observer.a(owner);
                        break;
                    case CREATED:
                        e.put(observer, o_2.STARTED);
                        observer.e(owner);
                        break;
                    default:
                        e.put(observer, o_2.RESUMED);
                        observer.f(owner);
                        break;
                }
            } else {
                switch (state) {
                    case RESUMED:
                        e.put(observer, o_2.STARTED);
                        observer.d(owner);
                        break;
                    case STARTED:
                        e.put(observer, o_2.CREATED);
                        observer.c(owner);
                        break;
                    case CREATED:
                        e.put(observer, o_2.DESTROYED);
                        observer.b(owner);
                        break;
                    default:
                        // Never created: nothing to undo.
                        e.put(observer, o_2.DESTROYED);
                        break;
                }
            }
        }
    }
}
