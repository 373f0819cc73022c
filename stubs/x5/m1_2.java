// Stand-in for Media3's MediaSession.Builder: new m1_2(context, player).a(callback).b() builds the session.
package x5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class m1_2 {
    public final Context a;
    public final r3.n1_2 b;
    public k1_2 c;

    public m1_2(Context context, r3.n1_2 player) {
        a = (Context) u3.c_2.d(context, "context must not be null");
        b = (r3.n1_2) u3.c_2.d(player, "player must not be null");
        // Default callback: only items that already carry a playable uri are accepted.
        c = (session, controller, items) -> {
            List accepted = new ArrayList();
            for (Object item : items) {
                if (((r3.g0_2) item).b == null) {
                    return new m6.y_2(com.google.common.util.concurrent.Futures.immediateFailedFuture(
                            new UnsupportedOperationException("onAddMediaItems: media item without a uri")));
                }
                accepted.add(item);
            }
            return l1.c_2.x(accepted);
        };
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
