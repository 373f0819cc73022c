package app.auth;

/**
 * Renders through CloudScreens.DocumentDialog with the title, subtitle and content.
 */
public final class LabeledRowContent implements c7.e_2 {

    public final String title;

    public final String subtitle;

    public final c7.a_2 content;

    /**
     * The last argument is not stored.
     */
    public LabeledRowContent(String title, String subtitle, c7.a_2 content, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        CloudScreens.DocumentDialog(this.title, this.subtitle, this.content, composer, j0.b_2.u(385));
        return p6.m_2.a;
    }
}
