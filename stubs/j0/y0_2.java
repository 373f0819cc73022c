// Stand-in for Compose's SnapshotMutableState: a write of a different value recomposes every live composition.
package j0;

import androidx.compose.runtime.MutableState;

public final class y0_2 implements MutableState<Object>, m2_2 {
    private volatile Object value;

    public y0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object v) {
        Object old = value;
        value = v;
        if (!java.util.Objects.equals(old, v)) Recomposer.invalidateAll();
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
