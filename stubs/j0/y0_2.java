// Stand-in for Compose's SnapshotMutableState: a write of a different value recomposes the compositions that read it.
package j0;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class y0_2 implements MutableState<Object>, m2_2 {
    /**
     * One volatile field for all threads, unlike Compose, where a write in a mutable snapshot
     * stays hidden until the snapshot is applied.
     */
    private volatile Object value;
    private final Set<Runnable> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public y0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Runnable reader = Recomposer.current();
        if (reader != null) readers.add(reader);
        return value;
    }

    @Override
    public void setValue(Object v) {
        Object old = value;
        value = v;
        if (java.util.Objects.equals(old, v)) return;
        ArrayList<Runnable> copy;
        synchronized (readers) {
            copy = new ArrayList<>(readers);
            readers.clear();
        }
        for (Runnable r : copy) r.run();
    }

    @Override
    public Object component1() {
        return value;
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
