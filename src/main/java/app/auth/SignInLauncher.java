/*
 * Starts the sign-in when the form is submitted. d first updates the shared states, then passes
 * every field except scope to a new SignInJob and launches it in scope.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import com.kestrellabs.lyrebird.MainActivity;

import kotlin.jvm.functions.Function1;

/** Submit action: marks the form busy, clears the error and starts the sign-in job. */
public final class SignInLauncher implements c7.a_2 {
    public final m7.u_2 scope;
    public final j0.y0_2 isBusy;
    public final j0.y0_2 errorMessage;
    public final String server;
    public final MainActivity activity;
    public final c7.c_2 onSignedIn;
    public final j0.y0_2 username;
    public final j0.y0_2 password;
    public final j0.y0_2 isCreateMode;
    public final j0.y0_2 acceptTerms;
    public final j0.y0_2 inviteCode;

    public SignInLauncher(m7.u_2 scope, j0.y0_2 isBusy, j0.y0_2 errorMessage, String server, MainActivity activity, c7.c_2 onSignedIn, j0.y0_2 username, j0.y0_2 password, j0.y0_2 isCreateMode, j0.y0_2 acceptTerms, j0.y0_2 inviteCode) {
        this.scope = scope;
        this.isBusy = isBusy;
        this.errorMessage = errorMessage;
        this.server = server;
        this.activity = activity;
        this.onSignedIn = onSignedIn;
        this.username = username;
        this.password = password;
        this.isCreateMode = isCreateMode;
        this.acceptTerms = acceptTerms;
        this.inviteCode = inviteCode;
    }

    @Override
    public final Object d() {
        // isBusy is set before the launch, so AuthButtonContent switches to its wait text without
        // waiting for the job.
        this.isBusy.setValue(Boolean.TRUE);
        this.errorMessage.setValue(null);
        // The states are passed on as the same objects, so the job's writes to errorMessage and
        // isBusy reach the states the form reads.
        SignInJob job = new SignInJob(this.server, this.activity, (Function1) this.onSignedIn, (MutableState) this.username,
                (MutableState) this.password, (MutableState) this.isCreateMode, (MutableState) this.acceptTerms,
                (MutableState) this.inviteCode, (MutableState) this.errorMessage, (MutableState) this.isBusy);
        m7.v_2.q(this.scope, null, job, 3);
        return p6.m_2.a;
    }
}
