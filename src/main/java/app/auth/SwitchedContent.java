/*
 * Wraps an account callback as composable content. The kind is kept but makes no difference, and
 * any kind other than 0 takes the default branch. The incoming flags are read and dropped, each
 * call passes j0.b_2.u(1), and the constructor's changed argument is not stored.
 */
package app.auth;

/**
 * Both kinds render the same card through CloudScreens.CloudAccountCard.
 */
public final class SwitchedContent implements c7.e_2 {

    public final int kind;

    public final c7.e_2 onAccount;

    public SwitchedContent(int changed, int kind, c7.e_2 onAccount) {
        this.kind = kind;
        this.onAccount = onAccount;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        switch (this.kind) {
            case 0:
                CloudScreens.CloudAccountCard(this.onAccount, composer, j0.b_2.u(1));
                return p6.m_2.a;
            default:
                CloudScreens.CloudAccountCard(this.onAccount, composer, j0.b_2.u(1));
                return p6.m_2.a;
        }
    }
}
