// Stand-in for Media3's SessionToken: names the session service (impl a) that a controller connects to.
package app.media.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class u3_2 {
    public final v3_2 a;

    public u3_2(Context context, ComponentName serviceComponent) {
        u3.c_2.d(context, "context must not be null");
        u3.c_2.d(serviceComponent, "serviceComponent must not be null");
        PackageManager manager = context.getPackageManager();
        int uid;
        try {
            uid = manager.getApplicationInfo(serviceComponent.getPackageName(), 0).uid;
            manager.getServiceInfo(serviceComponent, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("Failed to resolve SessionToken for " + serviceComponent
                    + ". Manifest doesn't declare the service or the package is missing.", e);
        }
        // The type is always 1 here, unlike Media3, which picks it from the service interfaces the
        // manifest declares.
        a = new v3_2(serviceComponent, uid, 1);
    }

    @Override
    public String toString() {
        return "SessionToken {" + a + "}";
    }
}
