/*
 * Tests the page's playback interface, taken from the signed-in web view under the name
 * LyrebirdNative, against the player that the service's session holds. Each test calls setQueue,
 * addToQueue or command, idles the main looper, then checks the player or the last state script
 * the app pushed to the page. The session is looked up by the service's class name and released
 * before and after every test, so no player carries over from one test to the next. Track lists
 * are built as JSON arrays of path objects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.auth.NestApi;
import app.auth.PlaybackBridge;

import com.kestrellabs.lyrebird.PlaybackService;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** The page's playback bridge drives the player that PlaybackService hosts. */
public class PlaybackTest extends AppTest {
    static final String SERVICE = PlaybackService.class.getName();
    PlaybackBridge bridge;

    @Before
    @After
    public void releaseSession() {
        // d(SERVICE) yields null when no session is registered under that name, as
        // serviceHostsPlayerAndSession checks after destroy.
        x5.l1_2 session = x5.l1_2.d(SERVICE);
        if (session != null) session.release();
    }

    void start() {
        signIn();
        // The object the activity registered for page script; tests call it directly instead of
        // going through the page.
        bridge = (PlaybackBridge) shadowOf(activity.webView).getJavascriptInterface("LyrebirdNative");
    }

    r3.n1_2 player() {
        return x5.l1_2.d(SERVICE).e();
    }

    static String tracks(String... paths) {
        // For example, tracks("a", "b") gives [{"path":"a"},{"path":"b"}].
        return "[" + List.of(paths).stream().map(p -> "{\"path\":\"" + p + "\"}").collect(Collectors.joining(",")) + "]";
    }

    String queue() {
        // Joins the a field of each queued item with commas, such as a,b,n,c,e; an empty queue
        // gives an empty string.
        return player().items.stream().map(item -> item.a).collect(Collectors.joining(","));
    }

    void run(String name, String arg) {
        bridge.command(name, arg);
        // Idling after each command lets the posted player work and state pushes run before the
        // caller asserts.
        idle();
    }

    /** The last state the app pushed to the page. */
    static String state() {
        List<String> all = scripts();
        // Scanning from the newest script back makes the latest push win; with no push the empty
        // result makes every contains check fail.
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).contains("__lyrebirdState(")) return all.get(i);
        return "";
    }

    static String fetch(Object uri) throws Exception {
        // Reads the URI back in full, so the test compares the bytes the app points at with what
        // was stored on the server.
        try (InputStream in = new URL(uri.toString()).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void setQueueQueuesPlayableTracks() throws Exception {
        server.putFile("ada", "/music/a.mp3", "AAA".getBytes(), "audio/mpeg");
        server.putFile("ada", "/music/a.jpg", "JPG".getBytes(), "image/jpeg");
        String share = server.putFile("ada", "/b.mp3", "BBB".getBytes(), "audio/mpeg").shareId;
        start();
        // The first track gives a file path and a cover path, the second a public: share path and
        // a coverApi value; the start index is 1 with the flag true.
        bridge.setQueue("[{\"path\":\"/music/a.mp3\",\"title\":\"Song\",\"artist\":\"Ada\",\"album\":\"First\","
                + "\"cover\":\"/music/a.jpg\"},{\"path\":\"public:" + share + "\",\"coverApi\":\"covers?id=1\"}]", 1, true);
        idle();
        r3.g0_2 a = player().items.get(0), b = player().items.get(1);
        assertEquals("AAA", fetch(a.b.a));
        assertEquals("BBB", fetch(b.b.a));
        assertEquals("Song|Ada|First", a.d.a + "|" + a.d.b + "|" + a.d.c);
        assertEquals("JPG", fetch(a.d.m));
        // A coverApi value becomes an /api URL on the signed-in server with the session token
        // appended.
        assertTrue(b.d.m.toString().startsWith(server.url() + "/api/covers?id=1&token="));
        assertEquals(1, player().q());
        assertTrue(player().m());
        // contains matches exact text, so index 1 must come directly before playing true in the
        // pushed state.
        assertTrue(state(), state().contains("\"index\":1,\"playing\":true"));
        // The pushed JSON escapes each slash as \/, which is why the expected paths are written
        // with escaped slashes.
        assertTrue(state(), scripts().toString().contains("\"paths\":[\"\\/music\\/a.mp3\",\"public:" + share + "\"]"));
    }

    @Test
    public void setQueueClampsStartPlaysSetsShuffleAndNeedsAnAccount() throws Exception {
        start();
        run("shuffle", "on");
        // Shuffle was turned on by command, yet passing false here is expected to leave N() false
        // while m() is still true. Start 7 on three tracks and start -2 below are expected to give
        // q() of 2 and 0, the two ends of the range 0..2.
        bridge.setQueue(tracks("a", "b", "c"), 7, false);
        idle();
        assertEquals(2, player().q());
        assertTrue(player().m());
        assertFalse(player().N());
        bridge.setQueue(tracks("a", "b", "c"), -2, true);
        idle();
        assertEquals(0, player().q());
        assertTrue(player().m());
        assertTrue(player().N());
        // After sign-out both queue calls are expected to change nothing, so the queue stays
        // empty.
        activity.signOut();
        bridge.setQueue(tracks("x"), 0, true);
        bridge.addToQueue(tracks("y"), false);
        idle();
        assertEquals("", queue());
    }

    @Test
    public void addToQueueInsertsAfterTheCurrentItemOrAppends() throws Exception {
        start();
        // On an empty queue, inserting after the current item yields just a.
        bridge.addToQueue(tracks("a"), true);
        idle();
        assertEquals("a", queue());
        assertEquals(3, player().c());
        bridge.setQueue(tracks("a", "b", "c"), 1, false);
        // From index 1 of a,b,c, true inserts n right after b and false appends e, giving
        // a,b,n,c,e with q() still 1.
        bridge.addToQueue(tracks("n"), true);
        bridge.addToQueue(tracks("e"), false);
        idle();
        assertEquals("a,b,n,c,e", queue());
        assertEquals(1, player().q());
    }

    @Test
    public void commandsDriveThePlayer() throws Exception {
        start();
        bridge.setQueue(tracks("a", "b", "c"), 0, false);
        run("next", "");
        assertEquals(1, player().q());
        run("prev", "");
        assertEquals(0, player().q());
        run("jump", "2");
        run("seek", "5000");
        assertEquals(2, player().q());
        // The text argument 5000 of seek is expected back as a number from A().
        assertEquals(5000, player().A());
        run("pause", "");
        assertFalse(player().m());
        run("play", "");
        assertTrue(player().m());
    }

    @Test
    public void commandArgumentsAndUnknownNames() throws Exception {
        start();
        // Each row holds a command, its argument and the text the next state push must contain.
        // Unknown values fall back: loud gives repeat off and yes gives shuffle false. The rows
        // before each unknown value set one and on, so each fallback is a real change.
        String[][] cases = {{"repeat", "all", "\"repeat\":\"all\""}, {"repeat", "one", "\"repeat\":\"one\""},
                {"repeat", "off", "\"repeat\":\"off\""}, {"repeat", "one", "\"repeat\":\"one\""},
                {"repeat", "loud", "\"repeat\":\"off\""}, {"shuffle", "on", "\"shuffle\":true"},
                {"shuffle", "off", "\"shuffle\":false"}, {"shuffle", "on", "\"shuffle\":true"},
                {"shuffle", "yes", "\"shuffle\":false"}};
        for (String[] c : cases) {
            run(c[0], c[1]);
            assertTrue(c[1] + ": " + state(), state().contains(c[2]));
        }
        bridge.setQueue(tracks("a", "b", "c"), 2, false);
        run("seek", "4000");
        // A jump argument that is not a number is expected to leave q() at 0, not at 2.
        run("jump", "x");
        assertEquals(0, player().q());
        run("seek", "4000");
        // A seek that is not a number and the unknown name dance must leave q() 0, A() 0 and j()
        // true.
        run("seek", "x");
        run("dance", "1");
        assertEquals("0 0 true", player().q() + " " + player().A() + " " + player().j());
        // play after the end starts the queue again
        r3.u_2 clip = new r3.u_2();
        clip.e.b = 1000;
        player().e(List.of(clip.a(), clip.a()), 1, 0);
        player().d();
        later(Duration.ofSeconds(2));
        assertEquals(4, player().c());
        run("play", "");
        assertEquals("0 0 true", player().q() + " " + player().A() + " " + player().m());
    }

    @Test
    public void statePushedOnEventsAndEachSecondWhilePlaying() throws Exception {
        start();
        bridge.setQueue(tracks("a", "b"), 0, true);
        idle();
        // Clearing first means only pushes from the 3.5 seconds of looper time are counted: three
        // of them, none carrying paths, the last at position 3.
        scripts().clear();
        later(Duration.ofMillis(3500));
        assertEquals(3, scripts().size());
        assertTrue(state(), state().contains("\"position\":3,") && !state().contains("paths"));
        // While paused no pushes are expected even over three seconds; refresh is expected to push
        // a full state that includes paths.
        run("pause", "");
        assertTrue(state(), state().contains("\"playing\":false"));
        scripts().clear();
        later(Duration.ofSeconds(3));
        assertEquals(List.of(), scripts());
        run("refresh", "");
        assertTrue(state(), state().contains("\"paths\":[\"a\",\"b\"]"));
    }

    @Test
    public void stopReleasesTheControllerAndStartRunsPendingCommands() throws Exception {
        start();
        bridge.setQueue(tracks("a", "b", "c"), 0, true);
        idle();
        // The connection is kept so that after stop the test can see bridge.player cleared and
        // connected.g set.
        x5.x_2 connected = bridge.player;
        // After the activity stops, commands are expected to wait in pending instead of reaching
        // the player, and nothing is pushed to the page.
        controller.pause().stop();
        scripts().clear();
        player().f();
        run("jump", "2");
        run("repeat", "one");
        later(Duration.ofSeconds(2));
        assertTrue(bridge.player == null && connected.g);
        assertEquals(List.of(), scripts());
        assertEquals(2, bridge.pending.size());
        assertEquals(0, player().q());
        // On start the two pending commands run in order, jump 2 and then repeat one, and the
        // first script after the restart carries the full paths list.
        controller.start();
        idle();
        assertEquals(2, player().q());
        assertEquals(0, bridge.pending.size());
        assertTrue(state(), state().contains("\"index\":2,\"playing\":false"));
        assertTrue(state(), state().contains("\"repeat\":\"one\""));
        assertTrue(scripts().get(0), scripts().get(0).contains("\"paths\":[\"a\",\"b\",\"c\"]"));
    }

    @Test
    public void serviceHostsPlayerAndSession() {
        // create() runs onCreate, which builds the player and the session; destroy() later runs
        // onDestroy.
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        x5.l1_2 session = x5.l1_2.d(SERVICE);
        r3.n1_2 player = service.get().player;
        assertEquals(player, session.e());
        // After destroy the session is no longer found by name, and session.b.f and
        // player.released must both be true.
        assertTrue(session.b.d instanceof NestApi);
        service.destroy();
        assertNull(x5.l1_2.d(SERVICE));
        assertTrue(session.b.f && player.released);
    }
}
