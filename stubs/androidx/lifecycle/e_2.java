// Stand-in for AndroidX's DefaultLifecycleObserver (androidx.lifecycle.DefaultLifecycleObserver).
package androidx.lifecycle;

public interface e_2 {
    /** onCreate */
    default void a(v_2 owner) {
    }

    /** onDestroy */
    default void b(v_2 owner) {
    }

    /** onStop */
    default void c(v_2 owner) {
    }

    /** onPause */
    default void d(v_2 owner) {
    }

    /** onStart */
    default void e(v_2 owner) {
    }

    /** onResume */
    default void f(v_2 owner) {
    }
}
