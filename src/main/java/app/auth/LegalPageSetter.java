/*
 * A click action that writes the legal page to show into a shared state. Kind 0 writes "privacy",
 * kind 1 writes "terms", and every other kind writes null, which clears it; the kinds match
 * LegalLabelContent's.
 */
package app.auth;

public final class LegalPageSetter implements c7.a_2 {

    public final int kind;

    public final j0.y0_2 state;

    public LegalPageSetter(j0.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.state.setValue("privacy");
                break;
            case 1:
                this.state.setValue("terms");
                break;
            default:
                this.state.setValue(null);
                break;
        }
        return p6.m_2.a;
    }
}
