// Stand-in for Media3's Util (androidx.media3.common.util.Util): SDK level, looper choice, postOrRun, empty array.
package u3;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final byte[] c = new byte[0];

    // getCurrentOrMainLooper()
    public static Looper q() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    // postOrRun(handler, runnable): runs at once on the handler's thread, else posts.
    public static boolean H(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
