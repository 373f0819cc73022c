/*
 * Forwards a two-argument call to the activity's content method, passing the stored callback and
 * the composer object it receives.
 */
package app.auth;

import com.kestrellabs.lyrebird.MainActivity;

/** Recomposes MainActivity's content with the given callback. */
public final class ActivityCallback implements c7.e_2 {
    public final MainActivity activity;
    public final c7.c_2 callback;

    public ActivityCallback(MainActivity activity, c7.c_2 callback, int changed) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The incoming flags are only cast to Integer; the value built by j0.b_2.u(1) is passed
        // instead of them.
        this.activity.content(this.callback, (j0.p_2) composerObject, j0.b_2.u(1));
        return p6.m_2.a;
    }
}
