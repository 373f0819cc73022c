// Stand-in for Compose runtime's top-level functions: mutableStateOf, LaunchedEffect, rememberCoroutineScope, Updater.set, updateChangedFlags.
package j0;

public final class b_2 {
    /** mutableStateOf. */
    public static y0_2 o(Object value) {
        return new y0_2(value);
    }

    /** LaunchedEffect(key, block). */
    public static void d(c7.e_2 block, p_2 composer, Object key) {
        effect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void e(Object key1, Object key2, c7.e_2 block, p_2 composer) {
        effect(composer, block, key1, key2);
    }

    private static void effect(p_2 composer, c7.e_2 block, Object... keys) {
        composer.T(1036442245);
        boolean changed = false;
        for (Object k : keys) changed |= composer.g(k);
        Object running = composer.I();
        if (changed || running == k_2.a) {
            Scope scope = new Scope();
            // c0 cancels the effect it replaces.
            composer.c0(scope);
            m7.v_2.q(scope, null, block, 0);
        }
        composer.q(false);
    }

    /** rememberCoroutineScope (the caller remembers it): a scope on the main Looper, cancelled when it is forgotten. */
    public static m7.u_2 i(p_2 composer) {
        return new Scope();
    }

    /** Updater.set: applies the setter to the current node. */
    public static void s(t1.f_2 setter, p_2 composer, Object value) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags. */
    public static int u(int flags) {
        return flags | 1;
    }
}
