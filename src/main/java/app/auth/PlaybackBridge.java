/*
 * Lets the page inside the WebView drive a media controller connected to PlaybackService and
 * receive its state back. JavaScript calls parse their JSON into media items on the calling
 * thread, then post a PlayerControllerTask to the main-thread handler. The controller is stored in
 * player by the listener attached to the connection future. pushState works the other way: it
 * serializes index, play state, position, shuffle, repeat and the queue paths into a call to
 * window.__lyrebirdState.
 */
package app.auth;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.kestrellabs.lyrebird.PlaybackService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.media.session.u3_2;

/** The JavaScript bridge for playback, exposed to the web UI as LyrebirdNative. Player calls are
 * posted to the main thread. */
public final class PlaybackBridge {
    public final d.k_2 context;
    public final WebView webView;
    public final CurrentClient currentClient;
    public final Handler handler;
    public final ArrayList pending;
    public final StatePoll statePoll;
    public final PlaybackPollListener playerListener;
    public x5.x_2 player;
    /**
     * Queue paths sent by the last pushState. It starts null, so the first push always includes
     * the paths.
     */
    public ArrayList lastPaths;

    public PlaybackBridge(d.k_2 context, WebView webView, CurrentClient currentClient) {
        this.context = context;
        this.webView = webView;
        this.currentClient = currentClient;
        // Bound to the main looper because JavascriptInterface methods are called on a WebView
        // background thread, not on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new ArrayList();
        this.statePoll = new StatePoll(1, this);
        this.playerListener = new PlaybackPollListener(this);
        // Connecting starts immediately; pushState returns early as long as player is still null.
        connectPlayer();
        context.g_3.a(new ConnectionLifecycleObserver(this));
    }

    /** Connects a media controller to PlaybackService. */
    public final void connectPlayer() {
        Context context = this.context;
        u3_2 token = new u3_2(context, new ComponentName(context, PlaybackService.class));
        Bundle bundle = Bundle.EMPTY;
        x5.u_2 browserListener = new x5.u_2();
        Looper greatestLooper = u3.y_2.q();
        x5.y_2 future = new x5.y_2(greatestLooper);
        t1.u_2 positionSupplier = null;
        // The position supplier is created only when the token's h() check passes; otherwise null
        // is passed to the controller.
        if (token.a.h()) {
            w3.k_2 platformToken = new w3.k_2(context);
            positionSupplier = new t1.u_2(12, platformToken);
        }
        x5.x_2 browser = new x5.x_2(context, token, bundle, browserListener, greatestLooper, future, positionSupplier);
        u3.y_2.H(new Handler(greatestLooper), new x5.t_2(future, browser, 0));
        // The listener receives the future so it can take the connected controller, and it runs
        // through the executor chosen below.
        PlayerControllerTask listener = new PlayerControllerTask(14, this, future);
        Executor mainThreadExecutor;
        // From API 28 the context's main executor is used; older versions wrap a Handler on the
        // main looper, so both paths run the listener on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mainThreadExecutor = a3.a_2.b(context);
        } else {
            Looper looper = context.getMainLooper();
            Handler handler = new Handler(looper);
            mainThreadExecutor = new b3.b_2(handler);
        }
        future.a(listener, mainThreadExecutor);
    }

    /** Replaces the queue with the given tracks. The payload is a JSON array of track objects. */
    @JavascriptInterface
    public final void setQueue(String json, int startIndex, boolean play) throws JSONException {
        d7.k_2.e(json, "json");
        // Parsing happens before posting, so malformed JSON throws JSONException back to the
        // JavaScript caller and nothing is posted.
        List tracks = parseTracks(json);
        SetPlaylistAction action = new SetPlaylistAction(play, tracks, startIndex);
        PlayerControllerTask command = new PlayerControllerTask(15, this, action);
        // Handler posts run in order, so queue edits reach the controller in the order the page
        // made them.
        handler.post(command);
    }

    /** Adds tracks to the queue. JSON payload shape identical to setQueue. */
    @JavascriptInterface
    public final void addToQueue(String json, boolean next) throws JSONException {
        d7.k_2.e(json, "json");
        List tracks = parseTracks(json);
        AddMediaItemsAction action = new AddMediaItemsAction(next, tracks);
        PlayerControllerTask command = new PlayerControllerTask(15, this, action);
        handler.post(command);
    }

    /** Media commands from the web UI, run on the main thread. */
    @JavascriptInterface
    public final void command(String name, String arg) {
        d7.k_2.e(name, "name");
        d7.k_2.e(arg, "arg");
        // name and arg pass uninterpreted to MediaCommandAction; the bridge itself accepts any
        // values.
        MediaCommandAction action = new MediaCommandAction(name, arg, this);
        PlayerControllerTask command = new PlayerControllerTask(15, this, action);
        handler.post(command);
    }

    /** Pushes live transport state to the web UI. The path list is only sent when it changed. */
    public final void pushState() {
        try {
            x5.x_2 player = this.player;
            if (player == null) return;
            // index is -1 for an empty queue. playing is also true when j() holds and c() is 2.
            // Position and duration are divided by 1000, so 183500 becomes 183.5, and the sentinel
            // -9223372036854775807 for duration becomes 0.0.
            JSONObject state = new JSONObject().put("index", (player.t() == 0) ? -1 : player.q())
                    .put("playing", player.m() || (player.j() && player.c() == 2))
                    .put("position", player.A() / 1000.0)
                    .put("duration", (player.r() == -9223372036854775807L) ? 0.0 : (player.r() / 1000.0));
            player.G();
            x5.w_2 shuffleSource = player.c;
            state.put("shuffle", shuffleSource.B() && shuffleSource.N());
            player.G();
            x5.w_2 repeatSource = player.c;
            // A repeat mode of 1 maps to "one" and 2 to "all"; any other value, including the 0
            // used when B() is false, maps to "off".
            int repeatMode = repeatSource.B() ? repeatSource.w() : 0;
            state.put("repeat", repeatMode == 1 ? "one" : (repeatMode == 2 ? "all" : "off"));
            // Collects one path per queue index, read from each timeline window's media item, in
            // queue order.
            i7.b_2 indices = e6.a_2.O(0, player.t());
            ArrayList paths = new ArrayList(q6.o_2.U(indices));
            Iterator iterator = indices.iterator();
            while (true) {
                i7.c_2 it = (i7.c_2) iterator;
                if (!it.i) break;
                int index = it.nextInt();
                paths.add(player.x().m(index, player.a, 0L).c.a);
            }
            // When the list equals the previous one it is left out, so the page must keep the last
            // paths it received.
            if (!paths.equals(this.lastPaths)) {
                state.put("paths", new JSONArray(paths));
                this.lastPaths = paths;
            }
            // The guard makes the script do nothing if the page has not defined
            // window.__lyrebirdState yet.
            String js = "window.__lyrebirdState && window.__lyrebirdState(" + state + ")";
            // WebView methods must be called on the thread that created the WebView, so pushState
            // must run there.
            webView.evaluateJavascript(js, null);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final List parseTracks(String json) throws JSONException {
        // With no current client, the q6.u_2.g list is returned before the JSON is read, so even
        // malformed input does not throw.
        FileSyncClient store = (FileSyncClient) this.currentClient.d();
        if (store == null) return q6.u_2.g;
        JSONArray array = new JSONArray(json);
        i7.b_2 range = e6.a_2.O(0, array.length());
        ArrayList tracks = new ArrayList(q6.o_2.U(range));
        Iterator iterator = range.iterator();
        while (true) {
            i7.c_2 it = (i7.c_2) iterator;
            if (!it.i) break;
            JSONObject track = array.getJSONObject(it.nextInt());
            // path is required, and a track without it throws JSONException and aborts the whole
            // call; cover and coverApi default to empty strings.
            String path = track.getString("path");
            String cover = track.optString("cover");
            String coverApi = track.optString("coverApi");
            d7.k_2.b(path);
            // Paths starting with "public:" go through the lyrebird/stream endpoint, with the rest
            // of the path converted by j0 and then Uri.encode as the id. Other paths use fileUrl.
            boolean isPublicShare = l7.k_2.W(path, "public:", false);
            String streamUri = isPublicShare
                    ? store.request("lyrebird/stream?id=" + Uri.encode(l7.d_2.j0(path, "public:")))
                    : FileSyncClient.fileUrl(store, path);
            d7.k_2.b(coverApi);
            String artworkUri;
            // coverApi takes precedence over cover; if the g0 check holds for both, the item gets
            // no artwork URI.
            if (!l7.d_2.g0(coverApi)) {
                artworkUri = store.request(coverApi);
            } else {
                d7.k_2.b(cover);
                artworkUri = (l7.d_2.g0(cover) ? null : FileSyncClient.fileUrl(store, cover));
            }
            r3.v_2 builder = new r3.v_2();
            r3.z_2 configuration = new r3.z_2();
            y5.s0_2 item = new y5.s0_2(18);
            item.h = Uri.parse(streamUri);
            r3.c0_2 drmConfiguration = new r3.c0_2(item);
            r3.i0_2 metadataBuilder = new r3.i0_2();
            String title = track.optString("title");
            metadataBuilder.a = title;
            String artist = track.optString("artist");
            metadataBuilder.b = artist;
            String album = track.optString("album");
            metadataBuilder.c = album;
            if (artworkUri != null) {
                metadataBuilder.m = Uri.parse(artworkUri);
            }
            r3.j0_2 mediaMetadata = new r3.j0_2(metadataBuilder);
            r3.x_2 playbackProperties = new r3.x_2(builder);
            r3.a0_2 liveConfiguration = new r3.a0_2(configuration);
            tracks.add(new r3.g0_2(path, playbackProperties, null, liveConfiguration, mediaMetadata, drmConfiguration));
        }
        return tracks;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
