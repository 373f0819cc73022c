// Stand-in for Guava's Futures.immediateFuture (static x), and for AndroidX's WindowInsetsControllerCompat.Impl (the base of e3.r0_2/t0_2/u0_2).
package l1;

import com.google.common.util.concurrent.Futures;

public abstract class c_2 {
    // Futures.immediateFuture(value): an already completed future.
    public static m6.y_2 x(Object value) {
        return new m6.y_2(Futures.immediateFuture(value));
    }

    // hide(WindowInsetsCompat.Type.systemBars())
    public abstract void w();

    // setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    public abstract void F();

    // show(WindowInsetsCompat.Type.systemBars())
    public abstract void G();
}
