// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl30 (SDK 30 to 34): system bars through the platform WindowInsetsController.
package e3;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Works on the system bars only, through the platform controller, while AndroidX's hide and show
 * take an inset-type mask.
 */
public class t0_2 extends l1.c_2 {
    public final Window a;
    public final a2.n_2 b;
    public final WindowInsetsController c;

    public t0_2(Window window, a2.n_2 keyboardController) {
        this.a = window;
        this.b = keyboardController;
        this.c = window.getInsetsController();
    }

    /** hide(systemBars()) */
    @Override
    public void w() {
        c.hide(WindowInsets.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    @Override
    public void F() {
        c.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /** show(systemBars()) */
    @Override
    public void G() {
        c.show(WindowInsets.Type.systemBars());
    }
}
