// Stand-in for Media3's MediaSession.Builder: new m1_2(context, player).a(callback).b() builds the session.
package x5;

import android.content.Context;

public final class m1_2 {
    public final Context a;
    public final r3.n1_2 b;
    /**
     * Stays null unless a() is called, whereas Media3's builder falls back to a default callback.
     */
    public k1_2 c;

    public m1_2(Context context, r3.n1_2 player) {
        a = (Context) u3.c_2.d(context, "context must not be null");
        b = (r3.n1_2) u3.c_2.d(player, "player must not be null");
    }

    // setCallback(callback)
    public m1_2 a(k1_2 callback) {
        c = (k1_2) u3.c_2.d(callback, "callback must not be null");
        return this;
    }

    // build()
    public l1_2 b() {
        return new l1_2(a, b, c);
    }
}
