/*
 * Draws one of two button labels chosen by kind. The payload's type depends on that kind: a
 * boolean state for kind 0, and an AccountRepository for any other kind.
 */
package app.auth;

import g0.n2;

/** Kind 0 labels the mode switch from the create-mode state; kind 1 labels the related-app button. */
public final class AuthLabelContent implements c7.f_2 {
    public final int kind;
    public final Object payload;

    public AuthLabelContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(Object rowScope, Object composerArg, Object changedArg) {
        j0.p_2 composer = (j0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.O();
            return p6.m_2.a;
        }
        String label;
        switch (this.kind) {
            case 0:
                // The label names the other mode, so true (create mode) offers to go back to
                // signing in.
                label = ((Boolean) ((j0.y0_2) this.payload).getValue()).booleanValue()
                        ? "I already have an account" : "Create an account";
                break;
            default:
                // For username "u1" the label reads "Continue as u1".
                label = "Continue as " + ((AccountRepository) this.payload).account.username;
                break;
        }
        n2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        return p6.m_2.a;
    }
}
