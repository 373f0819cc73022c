// Stand-in for Compose's PersistentCompositionLocalMap: the composition locals provided at a point of the tree.
package j0;

import java.util.HashMap;
import java.util.Map;

public final class k1_2 {
    private final Map<n2, Object> values;

    public k1_2(Map<n2, Object> values) {
        this.values = values;
    }

    public Object a(n2 local) {
        if (values.containsKey(local)) return values.get(local);
        if (local.a == null) throw new IllegalStateException("CompositionLocal " + local + " not present");
        return local.a;
    }

    public k1_2 with(n2 local, Object value) {
        HashMap<n2, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new k1_2(copy);
    }
}
