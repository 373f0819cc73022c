/*
 * Draws the submit button's text from two boolean states, checking busy first. While isBusy is
 * true the wait text shows even in create mode; isCreateMode only chooses between the two action
 * labels.
 */
package app.auth;

import g0.n2;

/** The submit button's label: a wait text while busy, else the mode's action. */
public final class AuthButtonContent implements c7.f_2 {
    public final j0.y0_2 isBusy;
    public final j0.y0_2 isCreateMode;

    public AuthButtonContent(j0.y0_2 isBusy, j0.y0_2 isCreateMode) {
        this.isBusy = isBusy;
        this.isCreateMode = isCreateMode;
    }

    @Override
    public final Object g(Object rowScope, Object composerArg, Object changedArg) {
        j0.p_2 composer = (j0.p_2) composerArg;
        // With changed 16 the masked value is 16, so if composer.y() also holds, composer.O() runs
        // and no label is drawn. With 17 or 0 the label is always drawn.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.O();
        } else {
            String label;
            if (((Boolean) this.isBusy.getValue()).booleanValue()) {
                label = "Please wait\u2026";
            } else if (((Boolean) this.isCreateMode.getValue()).booleanValue()) {
                label = "Create account";
            } else {
                label = "Sign in";
            }
            n2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return p6.m_2.a;
    }
}
