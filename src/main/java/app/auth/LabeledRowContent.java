/*
 * Holds the arguments for one document dialog and passes them on each time it is composed. The
 * constructor's changed argument is not kept, and the fields are final, so showing another
 * document needs a new instance.
 */
package app.auth;

/**
 * Renders through CloudScreens.DocumentDialog with the server, path and onClose.
 */
public final class LabeledRowContent implements c7.e_2 {

    public final String server;

    public final String path;

    public final c7.a_2 onClose;

    public LabeledRowContent(String server, String path, c7.a_2 onClose, int changed) {
        this.server = server;
        this.path = path;
        this.onClose = onClose;
    }

    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        ((Number) changedFlags).intValue();
        // The incoming flags are read but never used, and the fixed value j0.b_2.u(385) is passed
        // to DocumentDialog in their place.
        CloudScreens.DocumentDialog(this.server, this.path, this.onClose, composer, j0.b_2.u(385));
        return p6.m_2.a;
    }
}
