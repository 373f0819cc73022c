// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt: asList, contains).
package q6;

import java.util.List;

public final class l_2 {
    public static List<Object> E(Object[] array) { return java.util.Arrays.asList(array); }

    public static boolean F(char[] array, char c) { return kotlin.collections.ArraysKt.contains(array, c); }
}
