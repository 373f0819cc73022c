/*
 * Runs as a state machine over label. Step 0 calls AccountLoader.fetchAccount and returns if that
 * suspends, step 1 receives its answer, and step 2 is where onDone's call resumes. On success
 * signedInState is cleared before onDone runs; on failure only the message is set.
 */
package app.auth;

/**
 * Signs in with a related app's account: asks its server for a new session of that account and
 * hands the new account on; a failure shows a message. The busy flag is cleared either way.
 */
public final class RelatedAccountSignIn extends v6.i_2 implements c7.e_2 {
    public final AccountRepository repository;
    public final c7.e_2 onDone;
    public final j0.y0_2 message;
    public final j0.y0_2 signedInState;
    public final j0.y0_2 busy;
    public final int kind;
    /**
     * Is 0 before the fetch, 1 while it is pending, and 2 once onDone has been called; any value
     * above 1 simply finishes.
     */
    public int label;

    public RelatedAccountSignIn(AccountRepository repository, c7.e_2 onDone, j0.y0_2 message, j0.y0_2 signedInState, j0.y0_2 busy, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.onDone = onDone;
        this.message = message;
        this.signedInState = signedInState;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((RelatedAccountSignIn) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        return new RelatedAccountSignIn(this.repository, this.onDone, this.message, this.signedInState, this.busy, continuation, this.kind);
    }

    @Override
    public final Object m(Object stepResult) {
        Object result;
        switch (this.label) {
            case 0:
                f7.a_2.H(stepResult);
                this.label = 1;
                result = AccountLoader.INSTANCE.fetchAccount(this.repository.account, this);
                if (result == u6.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                f7.a_2.H(stepResult);
                result = stepResult;
                break;
            default:
                f7.a_2.H(stepResult);
                return p6.m_2.a;
        }
        NestAccount account = (NestAccount) result;
        // busy is cleared before the null check, so the form is usable again whether or not an
        // account came back.
        this.busy.setValue(Boolean.FALSE);
        if (account == null) {
            this.message.setValue("Couldn't sign in with that account. Sign in below instead.");
            return p6.m_2.a;
        }
        this.signedInState.setValue(null);
        // label moves to 2 before onDone gets this as its continuation. If onDone suspends, the
        // resume lands in the default case and ends without calling onDone again.
        this.label = 2;
        Object done = this.onDone.i(account, this);
        return done == u6.a_2.COROUTINE_SUSPENDED ? done : p6.m_2.a;
    }
}
