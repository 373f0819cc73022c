// Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt: joinTo, joinToString, toList), handing on to them.
package q6;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    /** joinTo(buffer, separator = "\n", transform): the one use (the edit-command log) joins lines; mask bits 2..5 are defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Appendable b0(Iterable items, Appendable buffer, Object transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", (Function1) transform);
    }

    /** joinToString(separator, prefix, postfix, transform) with the defaults picked by mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String c0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : (Function1) transform);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> j0(Iterable<?> items) { return CollectionsKt.toList((Iterable<Object>) items); }
}
