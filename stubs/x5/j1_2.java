// Stand-in for Media3's MediaSession.ControllerInfo: package a, uid b, connection hints c of a connected controller.
package x5;

import android.os.Bundle;

public final class j1_2 {
    public final String a;
    public final int b;
    public final Bundle c;

    public j1_2(String packageName, int uid, Bundle connectionHints) {
        a = packageName;
        b = uid;
        c = connectionHints;
    }

    @Override
    public String toString() {
        return "ControllerInfo {pkg=" + a + ", uid=" + b + "}";
    }
}
