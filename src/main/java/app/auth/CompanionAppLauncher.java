/*
 * Runs one action picked by kind, reading signOutAction and appContext from the WebBridge owner.
 * To open the companion app, it first asks the package manager for a launch intent and falls back
 * to an explicit component intent. If no activity accepts the intent, it shows a long toast with
 * an install hint.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Kind 0 signs out through the owner's sign-out action. Every other kind opens the companion app.
 */
public final class CompanionAppLauncher implements Runnable {
    public final int kind;
    public final WebBridge owner;

    public CompanionAppLauncher(WebBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.owner.signOutAction.d();
                return;
            }
            default: {
                Context context = this.owner.appContext;
                PackageManager packageManager = context.getPackageManager();
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity or is not installed. The explicit class-name intent below still gives
                // startActivity a target in that case.
                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.example.harbor");
                if(launchIntent == null) {
                    launchIntent = new Intent().setClassName("com.example.harbor", "com.example.harbor.MainActivity");
                }
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                    // non-activity context.
                    context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
                catch(ActivityNotFoundException notFound) {
                    Toast.makeText(context, "Install Harbor Box from the Northwind Apps website", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }
}
