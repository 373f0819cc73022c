// Stand-in for Kotlin's collectionSizeOrDefault(10) (kotlin.collections.CollectionsKt).
package q6;

public final class o_2 {
    public static int U(Iterable<?> items) { return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10; }
}
