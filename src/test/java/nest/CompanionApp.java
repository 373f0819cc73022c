// Stand-in for the companion app "com.example.harbor": a package with a launcher activity, installed on Robolectric's package manager.
package nest;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

public final class CompanionApp {
    public static final String PACKAGE = "com.example.harbor";
    public static final ComponentName MAIN = new ComponentName(PACKAGE, PACKAGE + ".MainActivity");

    /** Installs the package with MainActivity as its launcher activity, so that it can be resolved and started. */
    public static void install(Context context) {
        ShadowPackageManager pm = Shadows.shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        pm.installPackage(info);
        pm.addActivityIfNotPresent(MAIN);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(MAIN, filter);
    }
}
