// Stand-in for Kotlin's map helpers (kotlin.collections.MapsKt: mapCapacity, putAll(pairs)).
package q6;

import java.util.Map;

public final class x_2 {
    public static int F(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(Map map, p6.f_2[] pairs) {
        for (p6.f_2 pair : pairs) map.put(pair.a, pair.b);
    }
}
