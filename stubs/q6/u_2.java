// Stand-in for Kotlin's EmptyList (kotlin.collections.EmptyList): g is the shared empty list.
package q6;

import java.util.List;

public final class u_2 {
    public static final List<Object> g = kotlin.collections.CollectionsKt.emptyList();
}
