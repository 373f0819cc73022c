// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl35 (SDK 35 and up); the system bars work as in Impl30.
package e3;

import android.view.Window;

public class u0_2 extends t0_2 {
    public u0_2(Window window, a2.n_2 keyboardController) {
        super(window, keyboardController);
    }
}
