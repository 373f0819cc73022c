// Stand-in for Media3's Player.Commands: the set of available command numbers (b = EMPTY).
package r3;

import android.util.SparseBooleanArray;

public final class s0_2 {
    public static final s0_2 b = new s0_2(new SparseBooleanArray());
    public final SparseBooleanArray a;

    public s0_2(SparseBooleanArray commands) {
        a = commands;
    }
}
