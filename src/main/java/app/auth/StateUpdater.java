package app.auth;

/** Writes a field's new value into its state; the kind only tells the form's fields apart. */
public final class StateUpdater implements c7.c_2 {
    public final j0.y0_2 state;
    public final int kind;

    public StateUpdater(j0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        this.state.setValue(value);
        return p6.m_2.a;
    }
}
