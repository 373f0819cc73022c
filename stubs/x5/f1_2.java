// Stand-in for Media3's MediaNotificationManager: the latest notification of each session, whether the service
// should be in the foreground, and the sequence o of the latest requested update (older ones are dropped).
package x5;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import java.util.LinkedHashMap;

public final class f1_2 {
    public final Context a;
    public int o;                                                  // totalNotificationCount
    public final LinkedHashMap<l1_2, Object> p = new LinkedHashMap<>(); // session -> latest notification
    public boolean q;                                              // in foreground

    public f1_2(Context context) {
        a = context;
    }

    // addSession(session)
    public void e(l1_2 session) {
        if (!p.containsKey(session)) p.put(session, null);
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
        q = startInForegroundRequired;
        if (notification instanceof Notification) {
            int id = 1001;
            if (startInForegroundRequired && a instanceof Service) {
                ((Service) a).startForeground(id, (Notification) notification);
            } else {
                ((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, (Notification) notification);
                if (a instanceof Service) ((Service) a).stopForeground(Service.STOP_FOREGROUND_DETACH);
            }
        }
    }
}
