// Stand-in for Kotlin's JVM string helpers (kotlin.text.StringsKt: startsWith, equals, replace, toIntOrNull), handing on to them.
package l7;

import kotlin.text.StringsKt;

public final class k_2 {
    /** equals(other, ignoreCase = true), null-safe. */
    public static boolean R(String a, String b) { return StringsKt.equals(a, b, true); }

    public static String U(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    public static boolean W(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    public static Integer X(String s) { return StringsKt.toIntOrNull(s); }

    public static Long Y(String s) { return StringsKt.toLongOrNull(s); }
}
