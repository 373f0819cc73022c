// Stand-in for Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt), handing on to it.
package q6;

import java.util.List;

public final class n_2 {
    public static <T> List<T> R(T[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
