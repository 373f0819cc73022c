// Stand-in for Compose Foundation's PaddingKt: Modifier.padding.
package androidx.compose.foundation.layout;

public final class b_2 {
    /** padding(all). */
    public static v0.p_2 e(v0.p_2 modifier, float all) {
        return new v0.Element(modifier, "padding(" + all + ")");
    }

    /** padding(start, top, end) with the default mask (bit 0 start, 1 top, 2 end, 3 bottom left at 0). */
    public static v0.p_2 g(v0.p_2 modifier, float start, float top, float end, int mask) {
        if ((mask & 1) != 0) start = 0;
        if ((mask & 2) != 0) top = 0;
        if ((mask & 4) != 0) end = 0;
        return new v0.Element(modifier, "padding(" + start + ", " + top + ", " + end + ", 0.0)");
    }
}
