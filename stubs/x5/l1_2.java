// Stand-in for Media3's MediaSession: the session (impl b) over a player, found by in-process controllers through
// the registry a (service class name -> live session).
package x5;

import android.app.Service;
import android.content.Context;

import java.util.HashMap;

public final class l1_2 {
    public static final HashMap<String, l1_2> a = new HashMap<>();
    public final app.media.session.t1_2 b;
    public final String c;    // the hosting service's class name, null when not built in a service

    l1_2(Context context, r3.n1_2 player, k1_2 callback) {
        b = new app.media.session.t1_2(this, context, player, callback);
        c = context instanceof Service ? context.getClass().getName() : null;
        if (c != null) {
            synchronized (a) {
                a.put(c, this);
            }
        }
    }

    // the session of the running service with this class name, or null
    public static l1_2 d(String serviceClassName) {
        synchronized (a) {
            return a.get(serviceClassName);
        }
    }

    // getPlayer()
    public r3.n1_2 e() {
        return b.t;
    }

    // release(): disconnects the controllers and leaves the registry (the player is released by its owner).
    public void release() {
        if (c != null) {
            synchronized (a) {
                if (a.get(c) == this) a.remove(c);
            }
        }
        b.release();
    }
}
