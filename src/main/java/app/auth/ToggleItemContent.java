package app.auth;

/**
 * Renders through CloudScreens.ConsentRow with its text, enabled flag and content.
 */
public final class ToggleItemContent implements c7.e_2 {

    public final String text;

    public final boolean enabled;

    public final c7.c_2 content;

    /**
     * The last argument is not stored.
     */
    public ToggleItemContent(String text, boolean enabled, c7.c_2 content, int i) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        CloudScreens.ConsentRow(this.text, this.enabled, this.content, composer, j0.b_2.u(1));
        return p6.m_2.a;
    }
}
