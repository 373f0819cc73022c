package app.auth;

/**
 * Both kinds render the same content through CloudScreens.CloudAccountCard.
 */
public final class SwitchedContent implements c7.e_2 {

    public final int kind;

    public final c7.e_2 content;

    /**
     * The first argument is not stored.
     */
    public SwitchedContent(int i, int i2, c7.e_2 content) {
        this.kind = i2;
        this.content = content;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        c7.e_2 content = this.content;
        switch (this.kind) {
            case 0:
                CloudScreens.CloudAccountCard(content, composer, j0.b_2.u(1));
                return p6.m_2.a;
            default:
                CloudScreens.CloudAccountCard(content, composer, j0.b_2.u(1));
                return p6.m_2.a;
        }
    }
}
