// Stand-in for AndroidX core's ContextCompat (getMainExecutor as b).
package a3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class a_2 {
    public static Executor b(Context context) {
        return context.getMainExecutor();
    }
}
