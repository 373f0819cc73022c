package app.auth;

/** Kind 0 switches between signing in and creating an account, and clears the error. */
public final class ToggleOrStreamAction implements c7.a_2 {
    public final int kind;
    public final j0.y0_2 isCreateMode;
    public final j0.y0_2 errorMessage;

    public ToggleOrStreamAction(int kind, j0.y0_2 isCreateMode, j0.y0_2 errorMessage) {
        this.kind = kind;
        this.isCreateMode = isCreateMode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object d() {
        this.isCreateMode.setValue(!((Boolean) this.isCreateMode.getValue()).booleanValue());
        this.errorMessage.setValue(null);
        return p6.m_2.a;
    }
}
