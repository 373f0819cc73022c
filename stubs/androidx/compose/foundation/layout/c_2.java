// Stand-in for Compose Foundation's SizeKt: fillMaxWidth, height, heightIn.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement("Width", 1f);

    /** height. */
    public static v0.p_2 b(v0.p_2 modifier, float height) {
        return new v0.Element(modifier, "height(" + height + ")");
    }

    /** heightIn(min, max) with the default mask (bit 0 min). */
    public static v0.p_2 d(v0.p_2 modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) min = Float.NaN;
        if ((mask & 2) != 0) max = Float.NaN;
        return new v0.Element(modifier, "heightIn(" + min + ", " + max + ")");
    }
}
