// Stand-in for AndroidX's LifecycleOwnerKt (androidx.lifecycle.LifecycleOwnerKt): e = the owner's lifecycleScope.
package androidx.lifecycle;

public final class l0_2 {
    public static q_2 e(v_2 owner) {
        x_2 lifecycle = owner.b();
        synchronized (lifecycle) {
            if (lifecycle.g == null) {
                q_2 scope = new q_2(lifecycle);
                lifecycle.g = scope;
                scope.register();
            }
            return lifecycle.g;
        }
    }
}
