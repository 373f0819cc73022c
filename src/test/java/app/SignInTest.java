/*
 * Drives the sign-in and sign-up forms of MainActivity through the Compose screen and checks the
 * resulting account, the saved preferences and the messages the form shows. Sign-in counts as done
 * once activity.webView is non-null. The hosted server from AppTest covers the hosted path, an
 * installed related-app account covers sign-in through another app, and the per-test server is
 * reconfigured for sign-up mode, invite codes, consent, legal texts and being stopped.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.compose.ui.platform.ComposeView;

import app.auth.CloudScreens;
import app.auth.NestAccount;

import nest.NestServer;
import nest.RelatedAppAccount;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sign-in screen, against the stand-in Nest server. */
public class SignInTest extends AppTest {
    private SharedPreferences prefs() {
        // This is the preference file the app writes, opened in mode 0, which is MODE_PRIVATE; the
        // tests seed and read its server, username, token and lastServer keys.
        return RuntimeEnvironment.getApplication().getSharedPreferences("lyrebird", 0);
    }

    @Test
    public void savedAccountSignsInByItself() {
        // commit writes synchronously, so the values are already there when launch reads them.
        prefs().edit().putString("server", server.url()).putString("username", "ada").putString("token", "t1").commit();
        launch();
        await(() -> activity.webView != null);
        assertEquals(new NestAccount(server.url(), "ada", "t1"), activity.accountState.getValue());
        assertTrue(screen().dump().contains("<WebView>"));
    }

    @Test
    public void signsInOnOwnServerAndSavesTheAccount() {
        signIn();
        NestAccount account = (NestAccount) activity.accountState.getValue();
        assertEquals("ada", account.username);
        // The token must be one the server issued, and the address is kept both as server and as
        // lastServer.
        assertTrue(server.isValidToken(account.token));
        assertEquals(server.url(), prefs().getString("server", null));
        assertEquals(account.token, prefs().getString("token", null));
        assertEquals(server.url(), prefs().getString("lastServer", null));
        assertNull(screen().find("Sign in with your Finchly account"));
    }

    @Test
    public void showsSignInErrorsAndGuardsSubmit() {
        launch();
        fill(server.url(), "ada", "");
        // With an empty password the Sign in button stays disabled.
        assertFalse(screen().find("Sign in").enabled);
        screen().type("Password", "wrong-password");
        idle();
        screen().click("Sign in");
        idle();
        // While the request runs, the button reads Please wait… and stays disabled, so a second
        // tap cannot send it again.
        assertFalse("busy", screen().find("Please wait\u2026").enabled);
        awaitText("Wrong username or password");
        // Starting and then stopping a server yields an address that nothing listens on, which
        // brings up the unreachable-server message.
        NestServer closed = NestServer.start(0);
        closed.stop();
        screen().type("Server address", closed.url());
        idle();
        screen().click("Sign in");
        awaitText("Can't reach the Nest server. Check the address and that it's running.");
        // A space in the host must bring up the malformed-address message rather than the
        // unreachable one.
        screen().type("Server address", "http://bad host");
        idle();
        screen().click("Sign in");
        awaitText("That server address doesn't look right");
        // None of the three failures may set an account.
        assertNull(activity.accountState.getValue());
    }

    @Test
    public void createsAnAccountWithInviteAndConsent() {
        // With invite-only sign-up and consent required, Create account stays disabled until an
        // invite code is typed and the consent box is checked.
        server.setSignupMode("invite").setInviteCodes("INV-1").setConsentRequired(true);
        launch();
        fill(server.url(), "bob", "longpassword");
        screen().click("Create an account");
        awaitText("Invite code");
        assertTrue(screen().allText().contains("Create your Finchly account\n"));
        assertTrue(screen().allText().contains("At least 8 characters"));
        assertFalse(screen().find("Create account").enabled);
        screen().type("Invite code", "INV-1");
        idle();
        assertFalse("consent is required", screen().find("Create account").enabled);
        screen().check("I'm 13 or older and agree to the");
        idle();
        screen().click("Create account");
        await(() -> activity.webView != null);
        assertEquals("bob", ((NestAccount) activity.accountState.getValue()).username);
    }

    @Test
    public void signsInOnTheHostedServer() {
        launch();
        // The form opens on the hosted option, so its blurb shows and there is no address field.
        awaitText("Hosted by Alder Group. Free, with 5 GB per person. No server needed.");
        assertNull(screen().find("Server address"));
        screen().type("Username", "hosted");
        screen().type("Password", "password123");
        idle();
        screen().click("Sign in");
        await(() -> activity.webView != null);
        // The account's server is the hosted URL that AppTest put in the system property.
        assertEquals(hosted.url(), ((NestAccount) activity.accountState.getValue()).server);
    }

    @Test
    public void hostedBlurbTellsCheckingFullAndOffline() {
        launch();
        // With sign-up turned off on the server given as the blurb's address, the full message is
        // expected; once that server stops, the offline message is expected.
        server.setSignup(false);
        ComposeView blurb = blurb(server.url());
        // The checking text appears at once, before the server has answered.
        assertTrue(blurb.allText().contains("Checking Alder Hosting"));
        await(() -> blurb.allText().contains("Alder Hosting is full, so only existing accounts can sign in."));
        server.stop();
        ComposeView offline = blurb(server.url());
        await(() -> offline.allText().contains("Alder Hosting is offline right now."));
        // isHostedCloud is expected to be true for the hosted URL with a trailing slash and for a
        // blank string, and false for the per-test server.
        assertTrue(CloudScreens.isHostedCloud(hosted.url() + "/"));
        assertTrue(CloudScreens.isHostedCloud(" "));
        assertFalse(CloudScreens.isHostedCloud(server.url()));
    }

    private ComposeView blurb(String url) {
        ComposeView view = new ComposeView(activity);
        // A Java lambda sets the content and calls HostedCloudBlurb directly with the given
        // composer and a changed mask of 0.
        view.setContent((composer, changed) -> {
            CloudScreens.HostedCloudBlurb(url, (j0.p_2) composer, 0);
            return p6.m_2.a;
        });
        return view;
    }

    @Test
    public void legalDocumentOpensInADialog() {
        // The dialog is expected to drop heading marks and bold, turn the list item and table row
        // into bullet lines with an em dash between cells, omit the separator row and keep only
        // the link's text.
        server.setConsentRequired(true).setLegal("# Privacy\r\n- We keep **nothing**\n|---|---|\n| Data | None |\nSee [Terms](https://x.test)", "## Terms\nBe kind");
        launch();
        fill(server.url(), "bob", "longpassword");
        screen().click("Create an account");
        awaitText("Privacy Policy");
        screen().click("Privacy Policy");
        awaitText("We keep nothing");
        String text = screen().allText();
        assertTrue(text, text.contains("Privacy\n\u2022 We keep nothing\n\u2022 Data \u2014 None\nSee Terms"));
        screen().click("Close");
        idle();
        // Close must remove the dialog from the dump before the Terms link is tried.
        assertFalse(screen().dump().contains("== dialog =="));
        screen().click("Terms");
        awaitText("Be kind");
    }

    @Test
    public void signsInWithARelatedAppsAccount() throws Exception {
        // install registers another app's account for this server, carrying a live token from
        // token().
        RelatedAppAccount.install("com.kestrellabs.nest", server.url(), "ada", token());
        launch();
        awaitText("You're signed in to another Northwind app");
        screen().click("Continue as ada");
        await(() -> activity.webView != null);
        assertEquals("ada", ((NestAccount) activity.accountState.getValue()).username);
    }

    @Test
    public void relatedAppFailureShowsAMessage() {
        // With a revoked token, continuing must show a message, leave the button enabled for
        // another try and set no account.
        RelatedAppAccount.install("com.kestrellabs.owl", server.url(), "ada", "revoked");
        launch();
        awaitText("Continue as ada");
        screen().click("Continue as ada");
        awaitText("Couldn't sign in with that account. Sign in below instead.");
        assertTrue(screen().find("Continue as ada").enabled);
        assertNull(activity.accountState.getValue());
    }
}
