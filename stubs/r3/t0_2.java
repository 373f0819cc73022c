// Stand-in for Media3's Player.Events: the set of Player.EVENT_* numbers of one onEvents call.
package r3;

import android.util.SparseBooleanArray;

public final class t0_2 {
    public final SparseBooleanArray a;

    public t0_2(SparseBooleanArray events) {
        a = events;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
