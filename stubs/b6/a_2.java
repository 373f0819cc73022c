// Stand-in for AndroidX's SavedStateRegistryImpl (androidx.savedstate.internal): the state that app.state.MediaCodecHolder (kind 2) works on.
package b6;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class a_2 {
    /** attached */
    public boolean a;
    /** isRestored */
    public boolean b;
    /** isAllowingSavingState: false between ON_STOP and the next ON_START */
    public boolean c = true;
    public final androidx.lifecycle.v_2 d;
    /** Run on attach (may be null). */
    public final c7.a_2 e;
    public final androidx.lifecycle.k0_2 f = new androidx.lifecycle.k0_2();
    /** key -> a6.d_2 provider */
    public final LinkedHashMap g = new LinkedHashMap();
    /** restored state not yet consumed */
    public Bundle h;

    public a_2(androidx.lifecycle.v_2 owner, c7.a_2 onAttach) {
        this.d = owner;
        this.e = onAttach;
    }

    /** performAttach */
    public void a() {
        androidx.lifecycle.x_2 lifecycle = d.b();
        if (lifecycle.d != androidx.lifecycle.o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (a) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        if (e != null) {
            e.d();
        }
        lifecycle.a(new androidx.lifecycle.e_2() {
            @Override
            public void e(androidx.lifecycle.v_2 owner) {
                c = true;
            }

            @Override
            public void c(androidx.lifecycle.v_2 owner) {
                c = false;
            }
        });
        a = true;
    }
}
