package app.auth;

import com.kestrellabs.lyrebird.MainActivity;

/** Recomposes MainActivity's content with the given callback. */
public final class ActivityCallback implements c7.e_2 {
    public final MainActivity activity;
    public final c7.c_2 callback;

    public ActivityCallback(MainActivity activity, c7.c_2 callback, int i) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        j0.p_2 p = (j0.p_2) obj;
        ((Integer) obj2).getClass();
        MainActivity mainActivity = this.activity;
        int u = j0.b_2.u(1);
        mainActivity.content(this.callback, p, u);
        return p6.m_2.a;
    }
}
