/*
 * Starts a sign-in attempt: marks the shared busy holder, clears the previous result and launches
 * a RelatedAccountSignIn task in the given scope. The task receives the same result, signedInState
 * and isBusy holders the UI reads, so it reports back through them.
 */
package app.auth;

public final class LaunchSignInAction implements c7.a_2 {
    public final m7.u_2 scope;
    public final j0.y0_2 isBusy;
    public final j0.y0_2 result;
    public final AccountRepository repository;
    public final c7.e_2 onDone;
    public final j0.y0_2 signedInState;

    public LaunchSignInAction(c7.e_2 onDone, j0.y0_2 isBusy, j0.y0_2 result, j0.y0_2 signedInState, m7.u_2 scope, AccountRepository repository) {
        this.scope = scope;
        this.isBusy = isBusy;
        this.result = result;
        this.repository = repository;
        this.onDone = onDone;
        this.signedInState = signedInState;
    }

    @Override
    public final Object d() {
        // Both holders are set before the task is launched. The UI therefore shows the new attempt
        // at once, with no message left over from an earlier try.
        this.isBusy.setValue(Boolean.TRUE);
        this.result.setValue(null);
        RelatedAccountSignIn signInTask = new RelatedAccountSignIn(this.repository, this.onDone, this.result, this.signedInState, this.isBusy, null, 2);
        m7.v_2.q(this.scope, null, signInTask, 3);
        return p6.m_2.a;
    }
}
