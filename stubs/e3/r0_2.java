// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl20/26 (below SDK 30): system bars through the decor view's system UI flags.
package e3;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Hides or shows the status and navigation bars together through the decor view's UI flags, while
 * AndroidX's hide and show take a mask of inset types.
 */
public class r0_2 extends l1.c_2 {
    public final Window a;
    public final a2.n_2 b;

    public r0_2(Window window, a2.n_2 keyboardController) {
        this.a = window;
        this.b = keyboardController;
    }

    private void setSystemUiFlag(int flag) {
        View decorView = a.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    private void unsetSystemUiFlag(int flag) {
        View decorView = a.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    /** hide(systemBars()): status bar (fullscreen) and navigation bar. */
    @Override
    public void w() {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        a.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE): sticky immersive mode. */
    @Override
    public void F() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** show(systemBars()) */
    @Override
    public void G() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
        a.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
