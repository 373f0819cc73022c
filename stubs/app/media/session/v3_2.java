// Stand-in for Media3's SessionTokenImplBase: uid a, type b (1 = session service), package c, service class d.
package app.media.session;

import android.content.ComponentName;

public final class v3_2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;
    public final ComponentName e;

    public v3_2(ComponentName component, int uid, int type) {
        a = uid;
        b = type;
        c = component.getPackageName();
        d = component.getClassName();
        e = component;
    }

    // isLegacySession(): only tokens of platform/compat sessions (types 100, 101) are legacy.
    public boolean h() {
        return b == 100 || b == 101;
    }

    @Override
    public String toString() {
        return "pkg=" + c + " type=" + b + " service=" + d + " uid=" + a;
    }
}
