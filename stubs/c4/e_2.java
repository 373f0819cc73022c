// Stand-in for Media3's DefaultDrmSession (the provisioning part): drm b, request handler r, current provision
// request x; k = onError(exception, errorSource) moves it to the error state s = 1 with the error y.
package c4;

import android.os.Handler;

public final class e_2 {
    public final g_2 b;
    public final Handler r;
    public Object x;
    public int s = 2;          // 1 error, 2 opening, 3 opened, 4 opened with keys
    public Exception y;        // last error
    public int z;              // its source: 1 media drm, 2 license, 3 provisioning

    public e_2(g_2 mediaDrm, Handler requestHandler) {
        b = mediaDrm;
        r = requestHandler;
    }

    public void k(Exception e, int errorSource) {
        y = e;
        z = errorSource;
        x = null;
        if (s != 4) s = 1;
    }
}
