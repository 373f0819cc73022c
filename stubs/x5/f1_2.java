// Stand-in for Media3's MediaNotificationManager: the latest notification of each session and the sequence o of
// the latest requested update (older ones are dropped).
package x5;

import android.content.Context;

import java.util.LinkedHashMap;

public final class f1_2 {
    public final Context a;
    public int o;                                                  // totalNotificationCount
    public final LinkedHashMap<l1_2, Object> p = new LinkedHashMap<>(); // session -> latest notification

    public f1_2(Context context) {
        a = context;
    }

    // A new update request: the sequence number it must carry when it completes.
    public int a() {
        return ++o;
    }

    // shouldRunInForeground(startInForegroundWhenPaused)
    public boolean b(boolean startInForegroundWhenPaused) {
        for (l1_2 session : p.keySet()) {
            r3.n1_2 player = session.e();
            int state = player.c();
            if ((player.j() || startInForegroundWhenPaused) && (state == 3 || state == 2)) return true;
        }
        return false;
    }

    // updateNotificationInternal(session, notification, startInForegroundRequired)
    public void d(l1_2 session, Object notification, boolean startInForegroundRequired) {
        p.put(session, notification);
    }
}
