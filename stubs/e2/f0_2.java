// Stand-in for Compose UI text's SpanStyle: colour, font size and weight of a span (other attributes are not kept).
package e2;

public final class f0_2 {
    public final long a;
    public final long b;
    public final i2.k_2 c;

    /** Bits of mask mark parameters left at their defaults (bit 0 colour, 1 font size, 2 weight). */
    public f0_2(long color, long fontSize, i2.k_2 fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
                String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
                Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.a = (mask & 1) != 0 ? 16L : color;
        this.b = (mask & 2) != 0 ? 0x7FC00000L : fontSize;
        this.c = (mask & 4) != 0 ? null : fontWeight;
    }

    @Override
    public String toString() {
        return "SpanStyle(fontWeight=" + c + ")";
    }
}
