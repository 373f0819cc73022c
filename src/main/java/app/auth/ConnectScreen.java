/*
 * Builds the account screen as a Jetpack Compose content function. i lays out a padded column
 * holding a title whose wording depends on isCreateMode, a description, an optional server choice,
 * and either the hosted-server blurb or a server address field. Below those come username and
 * password fields, the create-mode invite and consent inputs, an error line, a submit button and a
 * mode switch. Every mutable input arrives as a j0.y0_2 holder that i reads with getValue on each
 * pass and never writes itself. Edits and clicks go through StateUpdater, FlagStateUpdater,
 * SignInLauncher and ToggleOrStreamAction objects built around those holders, and in sign-in mode
 * an AccountSaveCoroutine is handed to j0.b_2.d.
 */
package app.auth;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.kestrellabs.lyrebird.MainActivity;

import g0.o2_2;
import g0.p2_2;

import j0.n2;

/**
 * Holds everything i needs for one screen. The j0.y0_2 fields are shared holders read on each
 * pass, while showInviteField, consentRequired and server are final values fixed for the life of
 * the instance, so changing them means building a new ConnectScreen.
 */
public final class ConnectScreen implements c7.e_2 {
    public final MainActivity activity;
    public final c7.c_2 onSignedIn;
    public final j0.y0_2 useHosted;
    public final j0.y0_2 serverAddress;
    public final j0.y0_2 username;
    public final j0.y0_2 password;
    public final boolean showInviteField;
    public final j0.y0_2 inviteCode;
    public final boolean consentRequired;
    public final String server;
    public final j0.y0_2 acceptTerms;
    public final m7.u_2 scope;
    public final j0.y0_2 isCreateMode;
    public final j0.y0_2 errorMessage;
    public final j0.y0_2 isBusy;

    public ConnectScreen(MainActivity activity, c7.c_2 onSignedIn, j0.y0_2 useHosted, j0.y0_2 serverAddress, j0.y0_2 username, j0.y0_2 password, boolean showInviteField, j0.y0_2 inviteCode, boolean consentRequired, String server, j0.y0_2 acceptTerms, m7.u_2 scope, j0.y0_2 isCreateMode, j0.y0_2 errorMessage, j0.y0_2 isBusy) {
        this.activity = activity;
        this.onSignedIn = onSignedIn;
        this.useHosted = useHosted;
        this.serverAddress = serverAddress;
        this.username = username;
        this.password = password;
        this.showInviteField = showInviteField;
        this.inviteCode = inviteCode;
        this.consentRequired = consentRequired;
        this.server = server;
        this.acceptTerms = acceptTerms;
        this.scope = scope;
        this.isCreateMode = isCreateMode;
        this.errorMessage = errorMessage;
        this.isBusy = isBusy;
    }

    /**
     * Casts composerObject to j0.p_2 and reads changedFlags as a Number. Only when its low two
     * bits equal 2 and composer.y() returns true does it call composer.O() and skip the layout. So
     * flags 6 (6 & 3 = 2) may skip, while flags 0 or 5 (5 & 3 = 1) always build. Both paths return
     * p6.m_2.a.
     */
    @Override
    public final Object i(Object composerObject, Object changedFlags) {
        j0.p_2 composer = (j0.p_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            float padding = 20;
            v0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(v0.m_2.a, padding);
            u.q_2 columnPolicy = u.p_2.a(new u.f_2(12), composer, 6);
            // compoundKey and localMap are taken before the node branch on composer.N, then set on
            // the node after it together with columnPolicy and columnModifier.
            int compoundKey = composer.O;
            j0.k1_2 localMap = composer.m();
            v0.p_2 columnModifier = v0.a_2.c(composer, paddedModifier);
            t1.i_2.f.getClass();
            t1.g_2 nodeFactory = t1.h_2.b;
            composer.V();
            // When composer.N is true the node is created from nodeFactory through composer.l,
            // otherwise composer.f0 is called; the j0.b_2.s calls below run on both paths.
            if (composer.N) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            j0.b_2.s(t1.h_2.f, composer, columnPolicy);
            j0.b_2.s(t1.h_2.e, composer, localMap);
            t1.f_2 setKeyHash = t1.h_2.g;
            if (composer.N || !d7.k_2.a(composer.I(), compoundKey)) {
                c0.j_2.m(compoundKey, composer, compoundKey, setKeyHash);
            }
            j0.b_2.s(t1.h_2.d, composer, columnModifier);
            j0.y0_2 isCreateMode = this.isCreateMode;
            String title = ((Boolean) isCreateMode.getValue()).booleanValue() ? "Create your Finchly account" : "Sign in with your Finchly account";
            n2 typography = p2_2.a;
            g0.n2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((o2_2) composer.k(typography)).g, composer, 0, 65534);
            e2.n0_2 bodyStyle = ((o2_2) composer.k(typography)).l;
            n2 colorScheme = g0.e0.a;
            g0.n2.b("Play the music in your Nest Drive, also with the screen off. Use the same account as Nest Drive, Quill and Magpie.", null, ((g0.c0_2) composer.k(colorScheme)).s, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 65530);
            // Every composer.T call here is matched by one composer.q(false) on the same path.
            // Calls made before an if are closed after it, and calls made inside a branch are
            // closed inside that branch, so keep that pairing when moving code between branches.
            composer.T(-944476416);
            boolean creating = ((Boolean) isCreateMode.getValue()).booleanValue();
            j0.t0_2 empty = j0.k_2.a;
            MainActivity activity = this.activity;
            c7.c_2 onSignedIn = this.onSignedIn;
            // AccountSaveCoroutine is built and handed to j0.b_2.d only in sign-in mode; in create
            // mode the whole block is skipped, so no effect is registered on that pass.
            if (!creating) {
                composer.T(-1633490746);
                boolean changed = composer.i(activity) | composer.g(onSignedIn);
                Object remembered = composer.I();
                // This reuse rule holds for every callback below. A fresh object is built and
                // passed to composer.c0 only when the listed checks return true or the value from
                // composer.I() is the j0.k_2.a marker held in empty; otherwise the stored object
                // is cast and reused.
                if (changed || remembered == empty) {
                    remembered = new AccountSaveCoroutine(activity, onSignedIn, null, 0);
                    composer.c0(remembered);
                }
                c7.e_2 effect = (c7.e_2) remembered;
                composer.q(false);
                j0.b_2.d(effect, composer, 0);
            }
            composer.q(false);
            composer.T(-944472712);
            // cloudAddress is read once and drives both the toggle below and the blurb-or-field
            // choice, so both use the same value on this pass.
            String cloudAddress = CloudScreens.HOSTED_CLOUD_URL;
            j0.y0_2 useHosted = this.useHosted;
            j0.y0_2 errorMessage = this.errorMessage;
            // The server choice appears only when CloudScreens.HOSTED_CLOUD_URL is non-null.
            if (cloudAddress != null) {
                boolean hostedValue = ((Boolean) useHosted.getValue()).booleanValue();
                composer.T(-1633490746);
                boolean changed = composer.g(useHosted);
                Object remembered = composer.I();
                if (changed || remembered == empty) {
                    remembered = new FlagStateUpdater(useHosted, errorMessage);
                    composer.c0(remembered);
                }
                c7.c_2 onToggle = (c7.c_2) remembered;
                composer.q(false);
                CloudScreens.CloudServerToggle(hostedValue, onToggle, composer, 0);
            }
            composer.q(false);
            boolean hostedChosen = ((Boolean) useHosted.getValue()).booleanValue();
            j0.y0_2 serverAddress = this.serverAddress;
            // With the hosted server chosen and a cloud address known, the cloud address row
            // replaces the server address field, and canSubmit stops requiring a server address.
            if (hostedChosen && cloudAddress != null) {
                composer.T(-944468001);
                CloudScreens.HostedCloudBlurb(cloudAddress, composer, 6);
                composer.q(false);
            } else {
                composer.T(786328856);
                String serverAddressValue = (String) serverAddress.getValue();
                z.s0_2 keyboardOptions = new z.s0_2(5, 123);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                composer.T(5004770);
                boolean changed = composer.g(serverAddress);
                Object remembered = composer.I();
                if (changed || remembered == empty) {
                    // The second argument is 0 here. The username, password, invite code and
                    // consent updaters below use 1 to 4, each paired with its own state.
                    remembered = new StateUpdater(serverAddress, 0);
                    composer.c0(remembered);
                }
                c7.c_2 onServerAddressChange = (c7.c_2) remembered;
                composer.q(false);
                // The field's value and its change callback both come from serverAddress, so input
                // flows out through StateUpdater and back in through getValue on the next pass.
                // The label and placeholder are shared ComposableSingletons entries.
                g0.a1_2.a(serverAddressValue, onServerAddressChange, fillWidth, false, null, ComposableSingletons.serverAddressLabel, ComposableSingletons.serverAddressPlaceholder, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224568);
                composer.q(false);
            }
            j0.y0_2 username = this.username;
            String usernameValue = (String) username.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.T(5004770);
            boolean usernameChanged = composer.g(username);
            Object usernameUpdater = composer.I();
            if (usernameChanged || usernameUpdater == empty) {
                usernameUpdater = new StateUpdater(username, 1);
                composer.c0(usernameUpdater);
            }
            c7.c_2 onUsernameChange = (c7.c_2) usernameUpdater;
            composer.q(false);
            // The username field gets a label but no placeholder, supporting text or keyboard
            // options, unlike the server address and password fields.
            g0.a1_2.a(usernameValue, onUsernameChange, fillWidth, false, null, ComposableSingletons.usernameLabel, null, null, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            j0.y0_2 password = this.password;
            String passwordValue = (String) password.getValue();
            // Only the password field receives a j2.p_2 instance in the visual transformation
            // slot, and a z.s0_2 built with 7 instead of the 5 used for the server address.
            j2.p_2 visualTransformation = new j2.p_2();
            z.s0_2 passwordKeyboardOptions = new z.s0_2(7, 123);
            // The password hint shows only in create mode.
            r0.c_2 supportingText = ((Boolean) isCreateMode.getValue()).booleanValue() ? ComposableSingletons.minPasswordHint : null;
            composer.T(5004770);
            boolean passwordChanged = composer.g(password);
            Object passwordUpdater = composer.I();
            if (passwordChanged || passwordUpdater == empty) {
                passwordUpdater = new StateUpdater(password, 2);
                composer.c0(passwordUpdater);
            }
            c7.c_2 onPasswordChange = (c7.c_2) passwordUpdater;
            composer.q(false);
            g0.a1_2.a(passwordValue, onPasswordChange, fillWidth, false, null, ComposableSingletons.passwordLabel, null, supportingText, visualTransformation, passwordKeyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8204216);
            composer.T(-944431732);
            boolean creatingWithInvite = ((Boolean) isCreateMode.getValue()).booleanValue();
            boolean showInviteField = this.showInviteField;
            j0.y0_2 inviteCode = this.inviteCode;
            // The same two conditions decide in canSubmit whether an empty invite code blocks
            // submit, so the field and that check stay in step.
            if (creatingWithInvite && showInviteField) {
                String inviteCodeValue = (String) inviteCode.getValue();
                composer.T(5004770);
                boolean changed = composer.g(inviteCode);
                Object remembered = composer.I();
                if (changed || remembered == empty) {
                    remembered = new StateUpdater(inviteCode, 3);
                    composer.c0(remembered);
                }
                c7.c_2 onInviteCodeChange = (c7.c_2) remembered;
                composer.q(false);
                g0.a1_2.a(inviteCodeValue, onInviteCodeChange, fillWidth, false, null, ComposableSingletons.inviteCodeLabel, ComposableSingletons.inviteCodePlaceholder, ComposableSingletons.inviteHint, null, null, null, true, 0, 0, null, null, composer, 14156160, 12583296, 8253240);
            }
            composer.q(false);
            composer.T(-944417744);
            boolean creatingWithConsent = ((Boolean) isCreateMode.getValue()).booleanValue();
            boolean consentRequired = this.consentRequired;
            String server = this.server;
            j0.y0_2 acceptTerms = this.acceptTerms;
            // The consent row shows only in create mode, with consentRequired set.
            if (creatingWithConsent && consentRequired) {
                boolean acceptValue = ((Boolean) acceptTerms.getValue()).booleanValue();
                composer.T(5004770);
                boolean changed = composer.g(acceptTerms);
                Object remembered = composer.I();
                if (changed || remembered == empty) {
                    remembered = new StateUpdater(acceptTerms, 4);
                    composer.c0(remembered);
                }
                c7.c_2 onAcceptTermsChange = (c7.c_2) remembered;
                composer.q(false);
                CloudScreens.ConsentRow(server, acceptValue, onAcceptTermsChange, composer, 0);
            }
            composer.q(false);
            // Any non-null errorMessage adds a text line in color w of the color scheme and style
            // l, the same style as the description; null adds nothing.
            String errorText = (String) errorMessage.getValue();
            composer.T(-944414294);
            if (errorText != null) {
                g0.n2.b(errorText, null, ((g0.c0_2) composer.k(colorScheme)).w, 0L, null, 0L, 0L, 0, false, 0, 0, ((o2_2) composer.k(typography)).l, composer, 0, 65530);
            }
            composer.q(false);
            j0.y0_2 isBusy = this.isBusy;
            // Submit is enabled only when not busy and when each required field makes l7.d_2.g0
            // return false. The server address is required unless the hosted server is chosen;
            // username and password are always required. In create mode, acceptTerms must be true if
            // consentRequired is set, and the invite code is required if showInviteField is set.
            // For example, in sign-in mode acceptTerms and inviteCode do not affect the result.
            boolean canSubmit = !((Boolean) isBusy.getValue()).booleanValue() && (((Boolean) useHosted.getValue()).booleanValue() || !l7.d_2.g0((String) serverAddress.getValue())) && !l7.d_2.g0((String) username.getValue()) && !l7.d_2.g0((String) password.getValue()) && (!((Boolean) isCreateMode.getValue()).booleanValue() || !consentRequired || ((Boolean) acceptTerms.getValue()).booleanValue()) && (!((Boolean) isCreateMode.getValue()).booleanValue() || !showInviteField || !l7.d_2.g0((String) inviteCode.getValue()));
            v0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 50);
            composer.T(-1224400529);
            m7.u_2 scope = this.scope;
            // Uses | rather than ||, so every check call runs on every pass. The launcher is
            // rebuilt when any check for scope, server, username, password, isCreateMode,
            // acceptTerms, inviteCode, activity or onSignedIn returns true.
            boolean launcherChanged = composer.i(scope) | composer.g(server) | composer.g(username) | composer.g(password) | composer.g(isCreateMode) | composer.g(acceptTerms) | composer.g(inviteCode) | composer.i(activity) | composer.g(onSignedIn);
            Object launcher = composer.I();
            if (launcherChanged || launcher == empty) {
                // SignInLauncher receives the form holders along with isBusy and errorMessage;
                // isBusy is the same holder that canSubmit and AuthButtonContent read.
                launcher = new SignInLauncher(scope, isBusy, errorMessage, server, activity, onSignedIn, username, password, isCreateMode, acceptTerms, inviteCode);
                composer.c0(launcher);
            }
            c7.a_2 onSubmit = (c7.a_2) launcher;
            composer.q(false);
            // The button is enabled by canSubmit, and its content is AuthButtonContent wrapped by
            // r0.i_2.d under its own key, reading isBusy and isCreateMode itself.
            g0.j1_2.b(onSubmit, buttonModifier, canSubmit, null, null, null, null, r0.i_2.d(1886544181, new AuthButtonContent(isBusy, isCreateMode), composer), composer, 805306416, 504);
            composer.T(-1633490746);
            boolean modeChanged = composer.g(isCreateMode);
            Object modeToggle = composer.I();
            if (modeChanged || modeToggle == empty) {
                // The mode switch is rebuilt only when the isCreateMode check returns true.
                // ToggleOrStreamAction and AuthLabelContent both get 0 as first argument, and the
                // switch is given false and a centered HorizontalAlignElement.
                modeToggle = new ToggleOrStreamAction(0, isCreateMode, errorMessage);
                composer.c0(modeToggle);
            }
            c7.a_2 onToggleMode = (c7.a_2) modeToggle;
            composer.q(false);
            v0.f_2 centerAlignment = v0.c_2.s;
            g0.j1_2.c(onToggleMode, new HorizontalAlignElement(centerAlignment), false, null, null, null, r0.i_2.d(-864874232, new AuthLabelContent(0, isCreateMode), composer), composer, 805306368, 508);
            // composer.q(true), the only q call here with true, comes after every child of the
            // column, so any new element must go above it.
            composer.q(true);
        }
        return p6.m_2.a;
    }
}
