/*
 * Base class for Robolectric tests of MainActivity. Each test gets a fresh NestServer with one
 * user, launches the activity and drives its Compose screen through find, type and click helpers.
 * A second server is started once for the whole class, and its URL is put in a system property
 * when the class loads. Every evaluateJavascript call on a WebView goes through RecordingWebView,
 * which adds the script to a shared list that startServer empties before each test. await polls
 * the main looper with short sleeps so that work on other threads can finish between idles.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.kestrellabs.lyrebird.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import nest.NestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Runs MainActivity against a stand-in Nest server; the hosted address points at a second one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.RecordingWebView.class)
public abstract class AppTest {
    /** The hosted server; CloudScreens reads its address once, from the setting. */
    protected static final NestServer hosted = NestServer.start(0).setQuota(5368709120L).addUser("hosted", "password123");

    static {
        // Static initializers run in textual order, so hosted is already started here, and the
        // property is in place before any test launches the activity.
        System.setProperty("lyrebird.hostedCloudUrl", hosted.url());
    }

    protected NestServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() {
        // A fresh server for each test keeps the files and settings one test makes away from the
        // next.
        server = NestServer.start(0).addUser("ada", "password123");
        // The recorded list is static and outlives each test, so it is cleared here to make
        // scripts() show only this test's evaluations.
        RecordingWebView.scripts.clear();
    }

    @After
    public void stopServer() {
        // Only the per-test server stops here; hosted stays up for the whole class.
        server.stop();
    }

    protected MainActivity launch() {
        // setup() takes the activity through create, start and resume to visible, and the idle
        // afterwards runs the main-looper work those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected ComposeView screen() {
        // The Compose view is the first child of the activity's content root; the cast fails if
        // something else sits there.
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background work gets up to ten seconds. */
    protected void await(BooleanSupplier condition) {
        // The deadline uses wall-clock time rather than the looper's clock, because idling alone
        // never advances real time for other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            // On timeout the message carries the screen dump and every recorded script, the two
            // things most tests assert on.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached:\n" + screen().dump() + scripts());
            try {
                // The short sleep gives other threads real time to post their results before the
                // next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void awaitText(String text) {
        await(() -> screen().allText().contains(text));
    }

    protected void later(Duration duration) {
        // idleFor advances the looper's clock and runs delayed work that falls due within it, such
        // as periodic ticks, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Fills the form for the own server. */
    protected void fill(String address, String username, String password) {
        // When the own-server choice is shown it is picked first so that the address field exists;
        // on screens without that choice the method goes straight to typing.
        if (screen().find("My own server") != null) {
            screen().click("My own server");
            idle();
        }
        screen().type("Server address", address);
        screen().type("Username", username);
        screen().type("Password", password);
        idle();
    }

    /** Signs in as ada on the own server through the form. */
    protected void signIn() {
        launch();
        fill(server.url(), "ada", "password123");
        screen().click("Sign in");
        // Sign-in counts as finished once the activity has created its web view; await keeps
        // polling because this can take more than one idle.
        await(() -> activity.webView != null);
    }

    /** A new session token of ada's, as another app would hold it. */
    protected String token() throws Exception {
        // setDoOutput plus the write makes this a POST with the JSON body, and the token field of
        // the JSON reply is returned.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"username\":\"ada\",\"password\":\"password123\"}".getBytes());
        return new org.json.JSONObject(new String(c.getInputStream().readAllBytes())).getString("token");
    }

    /** Scripts that the app evaluated in its web views, in order. */
    protected static List<String> scripts() {
        return RecordingWebView.scripts;
    }

    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * The list is static because each WebView gets its own shadow instance; adds are
         * synchronized, while scripts() hands out the list itself.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            synchronized (scripts) {
                scripts.add(script);
            }
            // Delegating after recording keeps the shadow's own handling of the script and
            // callback.
            super.evaluateJavascript(script, callback);
        }
    }
}
