// Stand-in for AndroidX's ComponentActivity: a lifecycle owner (g_3) fed from the activity callbacks, and activity-result launchers.
package d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.o_2;

import java.util.ArrayList;

public class k_2 extends Activity implements androidx.lifecycle.v_2 {
    public final androidx.lifecycle.x_2 g_3 = new androidx.lifecycle.x_2(this);
    /** Registered launchers; the request code of the i-th is 0x10000 + i. */
    public final ArrayList<y5.s0_2> h_3 = new ArrayList<>();

    @Override
    public androidx.lifecycle.x_2 b() {
        return g_3;
    }

    /**
     * registerForActivityResult: kind 0 picks one document of the given MIME types (result: Uri or null),
     * kind 1 picks several (result: List of Uri, empty when cancelled). The callback gets the result.
     * Must be called before the activity is started.
     */
    public final y5.s0_2 registerForActivityResult(int kind, c7.c_2 callback) {
        if (g_3.d.compareTo(o_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + g_3.d + ". LifecycleOwners must call register before they are STARTED.");
        }
        y5.s0_2 launcher = new y5.s0_2(this, kind, 0x10000 + h_3.size(), callback);
        h_3.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (y5.s0_2 launcher : h_3) {
            if (launcher.b == requestCode) {
                launcher.e(resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g_3.c(o_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        g_3.c(o_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        g_3.c(o_2.RESUMED);
    }

    @Override
    protected void onPause() {
        g_3.c(o_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        g_3.c(o_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        g_3.c(o_2.DESTROYED);
        super.onDestroy();
    }
}
