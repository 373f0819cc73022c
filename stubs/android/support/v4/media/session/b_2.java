// Stand-in for small library helpers: Kotlin's listOf(x), Compose's TextRange(start, end) packing, AndroidX's SavedStateReader.getSavedState.
package android.support.v4.media.session;

import android.os.Bundle;
import java.util.List;

public final class b_2 {
    /** listOf(element). */
    public static List<Object> y(Object element) { return java.util.Collections.singletonList(element); }

    /** TextRange(start, end) packed as start << 32 | end; negative bounds are rejected. */
    public static long a(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    /** getSavedState(key): the nested bundle under key; a missing or null one fails. */
    public static Bundle x(String key, Bundle state) {
        Bundle b = state.getBundle(key);
        if (b == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return b;
    }
}
