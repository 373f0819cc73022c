// Stand-in for Kotlin's string helpers (kotlin.text.StringsKt: trim, isBlank, indexOf, split, ...), handing on to them.
package l7;

import java.util.List;
import kotlin.text.StringsKt;

public final class d_2 {
    /** indexOf(char, startIndex); mask bit 2 means startIndex was left at its default 0. */
    public static int d0(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(String, startIndex); mask bit 2 means startIndex was left at its default 0. */
    public static int e0(CharSequence s, String other, int startIndex, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean g0(CharSequence s) { return StringsKt.isBlank(s); }

    public static String j0(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }

    public static List<String> k0(CharSequence s, String delimiter) {
        return StringsKt.split(s, new String[]{delimiter}, false, 0);
    }

    public static List<String> l0(CharSequence s, char[] delimiters) { return StringsKt.split(s, delimiters, false, 0); }

    /** substringAfter(delimiter), the whole string when the delimiter is missing. */
    public static String m0(String s, String delimiter) { return StringsKt.substringAfter(s, delimiter, s); }

    public static CharSequence p0(CharSequence s) { return StringsKt.trim(s); }

    public static String q0(String s, char... chars) { return StringsKt.trimEnd(s, chars); }
}
