// Stand-in for Media3's EventDispatcher.ListenerAndHandler: handler a on which listener b is called.
package g4;

import android.os.Handler;

public final class h0_2 {
    public final Handler a;
    public final Object b;

    public h0_2(Handler handler, Object listener) {
        a = handler;
        b = listener;
    }
}
