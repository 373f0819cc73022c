package app.auth;

/** Sets the hosted-server choice and clears the error shown for the other choice. */
public final class FlagStateUpdater implements c7.c_2 {
    public final j0.y0_2 flag;
    public final j0.y0_2 errorMessage;

    public FlagStateUpdater(j0.y0_2 flag, j0.y0_2 errorMessage) {
        this.flag = flag;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object c(Object value) {
        this.flag.setValue(value);
        this.errorMessage.setValue(null);
        return p6.m_2.a;
    }
}
