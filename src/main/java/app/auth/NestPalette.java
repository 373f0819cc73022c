/*
 * Defines shared colors once in the static block: swatches is a two-entry list of c1.q_2 values,
 * and accentColor and dividerColor are single longs, each produced from a packed long through
 * c1.e0.d.
 */
package app.auth;

import java.util.List;

public abstract class NestPalette {
    public static final List swatches;
    public static final long accentColor;
    public static final long dividerColor;

    static {
        c1.q_2[] colors = new c1.q_2[2];
        long startColor = c1.e0.d(4281212782L);
        colors[0] = new c1.q_2(startColor);
        long endColor = c1.e0.d(4286274815L);
        colors[1] = new c1.q_2(endColor);
        swatches = q6.n_2.R(colors);
        accentColor = c1.e0.d(4285156576L);
        dividerColor = c1.e0.d(4288843007L);
    }
}
