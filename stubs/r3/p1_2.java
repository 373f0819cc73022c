// Stand-in for Media3's Timeline: one window per queued media item.
package r3;

import java.util.ArrayList;
import java.util.List;

public final class p1_2 {
    public final ArrayList<g0_2> a;

    public p1_2(List<g0_2> items) {
        a = new ArrayList<>(items);
    }

    // getWindow(index, window, defaultPositionProjectionUs): fills and returns the window.
    public o1_2 m(int index, o1_2 window, long defaultPositionProjectionUs) {
        if (index < 0 || index >= a.size()) throw new IndexOutOfBoundsException("window " + index + " of " + a.size());
        g0_2 item = a.get(index);
        window.a = item.a;
        window.c = item;
        long durationMs = n1_2.D(item);
        window.n = durationMs == -9223372036854775807L ? durationMs : durationMs * 1000L;
        return window;
    }
}
