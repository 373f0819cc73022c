/*
 * Builds the main activity's composable screen from one class whose int kind picks the behaviour.
 * Any kind other than 0 is the outer layer: it places a freshly built kind-0 instance inside
 * ThemeKt.AppTheme. Kind 0 reads the activity's accountState on every recomposition and picks one
 * of two bodies from it. Both kinds share the same skip check on the change flags, and both return
 * p6.m_2.a.
 */
package app.auth;

import app.theme.ThemeKt;

import com.kestrellabs.lyrebird.MainActivity;

public final class ActivityContent implements c7.e_2 {

    public final int kind;

    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        p6.m_2 unit = p6.m_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                j0.p_2 composer = (j0.p_2) composerObject;
                // The flags' two low bits equal to 2, while composer.y() is true, means no input
                // changed and the composer may skip. Example: flags 2 skips through O(); flags 0
                // or 3 always redraws.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.y()) {
                    // Without an account show the sign-in content, otherwise the web view.
                    if (mainActivity.accountState.getValue() == null) {
                        composer.T(-1008839325);
                        composer.T(5004770);
                        // The WebViewFactory (kind 1) is cached in the composer's slot. It is
                        // rebuilt only when composer.i reports a different activity or the slot
                        // still holds j0.k_2.a, so content() gets the same instance across
                        // recompositions.
                        boolean changed = composer.i(mainActivity);
                        Object cached = composer.I();
                        if (changed || cached == j0.k_2.a) {
                            cached = new WebViewFactory(mainActivity, 1);
                            composer.c0(cached);
                        }
                        composer.q(false);
                        mainActivity.content((c7.c_2) cached, composer, 0);
                    } else {
                        composer.T(-1008838255);
                        mainActivity.WebViewContainer(0, composer);
                    }
                    composer.q(false);
                    break;
                } else {
                    composer.O();
                    break;
                }
            // Every kind except 0 lands here, not only 1.
            default:
                j0.p_2 composer2 = (j0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.y()) {
                    // A new kind-0 ActivityContent is made on each recomposition of this layer and
                    // handed to r0.i_2.d with the fixed key -63619545.
                    ThemeKt.AppTheme(r0.i_2.d(-63619545, new ActivityContent(mainActivity, 0), composer2), composer2, 6);
                    break;
                } else {
                    composer2.O();
                    break;
                }
        }
        return unit;
    }
}
