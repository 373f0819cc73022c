/*
 * Draws the label text for three text buttons, chosen by kind: 0 gives "Privacy Policy", 1 gives
 * "Terms", and any other kind gives "Close". The shared privacy, terms and close instances cover
 * those three and are wrapped by ComposableSingletons. Each branch checks that the button scope is
 * non-null, and each skips drawing when the flags show nothing changed.
 */
package app.auth;

import g0.n2;

public final class LegalLabelContent implements c7.f_2 {

    public static final LegalLabelContent privacy = new LegalLabelContent(0);

    public static final LegalLabelContent terms = new LegalLabelContent(1);

    public static final LegalLabelContent close = new LegalLabelContent(2);

    public final int kind;

    public LegalLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scopeObject, Object composerObject, Object changedFlags) {
        switch (this.kind) {
            case 0:
                u.n0_2 scope = (u.n0_2) scopeObject;
                j0.p_2 composer = (j0.p_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                d7.k_2.e(scope, "$this$TextButton");
                // The mask 17 keeps bits 16 and 1, and only the result 16 with composer.y() true
                // skips. Example: flags 16 skips, while 17 or 0 redraws.
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                } else {
                    n2.b("Privacy Policy", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return p6.m_2.a;
            case 1:
                u.n0_2 scope2 = (u.n0_2) scopeObject;
                j0.p_2 composer2 = (j0.p_2) composerObject;
                int changed2 = ((Number) changedFlags).intValue();
                d7.k_2.e(scope2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.y()) {
                    composer2.O();
                } else {
                    n2.b("Terms", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                }
                return p6.m_2.a;
            // Any kind other than 0 or 1 draws "Close", not only 2.
            default:
                u.n0_2 scope3 = (u.n0_2) scopeObject;
                j0.p_2 composer3 = (j0.p_2) composerObject;
                int changed3 = ((Number) changedFlags).intValue();
                d7.k_2.e(scope3, "$this$TextButton");
                if ((changed3 & 17) == 16 && composer3.y()) {
                    composer3.O();
                } else {
                    n2.b("Close", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                }
                return p6.m_2.a;
        }
    }
}
