// Stand-in for AndroidX's LifecycleOwner (androidx.lifecycle.LifecycleOwner): b() is getLifecycle().
package androidx.lifecycle;

public interface v_2 {
    x_2 b();
}
