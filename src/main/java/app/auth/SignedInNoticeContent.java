/*
 * Composable content for a signed-in notice: a column padded by 14 that holds the fixed notice
 * string, a spacing element, a full-width button and an optional message. The button's click
 * action is a remembered LaunchSignInAction that shares the isBusy, message and accountState
 * holders. When that action writes to isBusy and message, recomposition disables the button and
 * shows the message.
 */
package app.auth;

import androidx.compose.foundation.layout.FillElement;

import g0.o2_2;
import g0.p2_2;

import j0.n2;

public final class SignedInNoticeContent implements c7.e_2 {
    public final m7.u_2 scope;
    public final AccountRepository repository;
    public final c7.e_2 onDone;
    public final j0.y0_2 isBusy;
    public final j0.y0_2 message;
    public final j0.y0_2 accountState;

    public SignedInNoticeContent(c7.e_2 onDone, j0.y0_2 isBusy, j0.y0_2 message, j0.y0_2 accountState, m7.u_2 scope, AccountRepository repository) {
        this.scope = scope;
        this.repository = repository;
        this.onDone = onDone;
        this.isBusy = isBusy;
        this.message = message;
        this.accountState = accountState;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        j0.p_2 composer = (j0.p_2)composerArg;
        // The layout is emitted unless the low two bits of changedArg equal 2 and composer.y() is
        // true. In that case only composer.O() runs.
        if((((Number)changedArg).intValue() & 3) != 2 || !composer.y()) {
            float padding = 14;
            v0.m_2 modifier = v0.m_2.a;
            // The padding is applied to the column's own modifier, so it surrounds every child.
            v0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, padding);
            u.q_2 columnPolicy = u.p_2.a(u.j_2.c, composer, 0);
            int compositeKey = composer.O;
            j0.k1_2 localMap = composer.m();
            v0.p_2 materialized = v0.a_2.c(composer, paddedModifier);
            t1.g_2 constructor = t1.h_2.b;
            composer.V();
            if(composer.N) {
                composer.l(constructor);
            }
            else {
                composer.f0();
            }
            j0.b_2.s(t1.h_2.f, composer, columnPolicy);
            j0.b_2.s(t1.h_2.e, composer, localMap);
            t1.f_2 setCompositeKey = t1.h_2.g;
            if(composer.N || !d7.k_2.a(composer.I(), compositeKey)) {
                c0.j_2.m(compositeKey, composer, compositeKey, setCompositeKey);
            }
            j0.b_2.s(t1.h_2.d, composer, materialized);
            n2 typographyLocal = p2_2.a;
            g0.n2.b("You\'re signed in to another Northwind app", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((o2_2)composer.k(typographyLocal)).l, composer, 6, 65534);
            u.c_2.a(composer, androidx.compose.foundation.layout.b_2.g(modifier, 0.0F, 6, 0.0F, 13));
            // The button is disabled while isBusy is true. The click action sets that same
            // state to true, so taps during a running sign-in are ignored.
            boolean enabled = !((Boolean)this.isBusy.getValue()).booleanValue();
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            // The click action is remembered and rebuilt only when the scope, the repository or
            // onDone changes.
            composer.T(-1224400529);
            // The bitwise | makes all three composer.i and composer.g calls run on every pass. A
            // || would skip the later ones once an earlier call returned true, changing the
            // sequence of composer calls between passes.
            boolean inputsChanged = composer.i(this.scope) | composer.g(this.repository);
            boolean anyChanged = inputsChanged | composer.i(this.onDone);
            Object action = composer.I();
            // A new action is built and stored with c0 when any input changed or the slot still
            // holds the j0.k_2.a marker. Otherwise the stored instance is reused.
            if(anyChanged || action == j0.k_2.a) {
                // message is handed over as the action's result holder, so text written by the
                // sign-in task shows up in the line below the button.
                action = new LaunchSignInAction(this.onDone, this.isBusy, this.message, this.accountState, this.scope, this.repository);
                composer.c0(action);
            }
            composer.q(false);
            g0.j1_2.b(((c7.a_2)action), fillModifier, enabled, null, null, null, null, r0.i_2.d(1996740889, new AuthLabelContent(1, this.repository), composer), composer, 805306416, 504);
            String messageText = (String)this.message.getValue();
            // The T/q(false) pair wraps only the optional message, so the group is opened and
            // closed whether or not the message exists.
            composer.T(-1821911282);
            if(messageText != null) {
                // The message text uses the color field w from the g0.e0.a local and the same
                // typography entry as the notice string.
                g0.n2.b(messageText, null, ((g0.c0_2)composer.k(g0.e0.a)).w, 0L, null, 0L, 0L, 0, false, 0, 0, ((o2_2)composer.k(typographyLocal)).l, composer, 0, 65530);
            }
            composer.q(false);
            // q(true) closes the column opened by composer.V().
            composer.q(true);
        }
        else {
            composer.O();
        }
        return p6.m_2.a;
    }
}
