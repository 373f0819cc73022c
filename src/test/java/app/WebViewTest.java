/*
 * Exercises the signed-in web view. The client's request interception serves the packaged page and
 * proxies server paths with range support, and an outside link opens through an ACTION_VIEW
 * intent. The QuillNative bridge answers each page call by evaluating window.__quillResolve with
 * the call's id, a status and a body. File picking is tested both through the bridge, with Picked
 * providing the chosen files, and through the chrome client's chooser, and the chrome client also
 * shows and hides a fullscreen custom view. Results are read from the scripts that AppTest
 * records.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.auth.WebBridge;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nest.CompanionApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web view, its page bridge and its clients, signed in against the stand-in Nest server. */
public class WebViewTest extends AppTest {
    private WebBridge bridge() {
        // This is the page bridge registered on the web view as QuillNative.
        return (WebBridge) shadowOf(activity.webView).getJavascriptInterface("QuillNative");
    }

    private WebResourceResponse load(String url, Map<String, String> headers) {
        WebView view = activity.webView;
        // Calls the client's interception directly with a made-up GET request, as the web view
        // would for each load.
        return shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request(url, headers));
    }

    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            // Only the URL, method and headers carry data; the request also claims the main frame,
            // no redirect and a user gesture.
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    private void awaitScript(String start) {
        // Matching by prefix lets callers wait for the resolve of one id without knowing its body.
        await(() -> scripts().stream().anyMatch(s -> s.startsWith(start)));
    }

    private String script(String start) {
        // get() throws when no script has this prefix, so callers await the same prefix first.
        return scripts().stream().filter(s -> s.startsWith(start)).findFirst().get();
    }

    @Test
    public void servesAssetsAndProxiesTheServer() throws Exception {
        signIn();
        WebResourceResponse page = load("https://appassets.androidplatform.net/assets/lyrebird/index.html", Map.of());
        assertEquals("text/html", page.getMimeType());
        // The packaged page is served as HTML and contains the resolve hook that the bridge calls.
        assertTrue(new String(page.getData().readAllBytes()).contains("window.__quillResolve"));
        server.putFile("ada", "/a.mp3", new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, "audio/mpeg");
        // Range bytes=2-5 on a ten-byte file must give 206, Content-Range bytes 2-5/10, the four
        // bytes 2 to 5, and CORS open to any origin.
        WebResourceResponse part = load("https://appassets.androidplatform.net/nest/api/file?path=%2Fa.mp3", Map.of("Range", "bytes=2-5"));
        assertEquals(206, part.getStatusCode());
        assertEquals("audio/mpeg", part.getMimeType());
        assertEquals("bytes 2-5/10", part.getResponseHeaders().get("Content-Range"));
        assertEquals("*", part.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertArrayEquals(new byte[]{2, 3, 4, 5}, part.getData().readAllBytes());
        WebView view = activity.webView;
        // An outside URL is taken over (true) and opened with ACTION_VIEW; the app's own page URL
        // is left to the web view (false).
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("https://example.com/x", Map.of())));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/x", opened.getDataString());
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                request("https://appassets.androidplatform.net/assets/lyrebird/index.html", Map.of())));
    }

    @Test
    public void proxyAnswers401SignedOutAnd502WhenTheServerIsDown() {
        signIn();
        server.stop();
        // With the server down the proxy answers 502; with no account it answers 401, still
        // carrying the CORS header so the page can read the status.
        assertEquals(502, load("https://appassets.androidplatform.net/nest/api/file?path=%2Fa", Map.of()).getStatusCode());
        activity.accountState.setValue(null);
        WebResourceResponse denied = load("https://appassets.androidplatform.net/nest/api/file?path=%2Fa", Map.of());
        assertEquals(401, denied.getStatusCode());
        assertEquals("*", denied.getResponseHeaders().get("Access-Control-Allow-Origin"));
    }

    @Test
    public void callResolvesWithTheServersAnswer() {
        signIn();
        server.putFile("ada", "/song.mp3", new byte[3], "audio/mpeg");
        // The arguments are id, method, API name, a JSON query, a body and a flag; the resolve
        // script repeats the id and status so the page can match the answer.
        bridge().call(1, "GET", "list", "{\"path\":\"/\"}", "", false);
        awaitScript("window.__quillResolve(1, 200, ");
        assertTrue(script("window.__quillResolve(1, ").contains("song.mp3"));
        // The account is cleared while call 2 may still be pending, and the call is expected to
        // resolve as 401 with an empty object.
        bridge().call(2, "GET", "list", "{}", "", false);
        activity.accountState.setValue(null);
        awaitScript("window.__quillResolve(2, 401, \"{}\")");
    }

    @Test
    public void writeBase64UploadsTheDecodedBytes() {
        signIn();
        // Base64 flag 0 is DEFAULT; the resolve for the upload must name the file, size 5 and a
        // text/plain type.
        bridge().writeBase64(3, "/notes/a.txt", Base64.encodeToString("hello".getBytes(), 0));
        awaitScript("window.__quillResolve(3, 200, ");
        assertTrue(script("window.__quillResolve(3, ").matches(".*a\\.txt.*size.*: *5.*text.*plain.*"));
        assertEquals("hello", new String(server.file("ada", "/notes/a.txt").data));
        // Quota 1 makes the next upload answer 413; with the server stopped the status is 0, so
        // the page can tell a network failure from an HTTP error.
        server.setQuota(1);
        bridge().writeBase64(4, "/c.txt", Base64.encodeToString("hello".getBytes(), 0));
        awaitScript("window.__quillResolve(4, 413, \"{}\")");
        server.stop();
        bridge().writeBase64(5, "/c.txt", "aGk=");
        awaitScript("window.__quillResolve(5, 0, \"{}\")");
    }

    /** Serves two files, a.mp3 and b.mp3, of 20000 bytes each. */
    public static class Picked extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Every URI gets one row holding its last path segment as display name and the size 20000.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 20000});
            return cursor;
        }
        public String getType(Uri uri) { return "audio/mpeg"; }
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open writes a fresh temp file of 20000 zero bytes, so every URI reads as a
                // full file of that size.
                File file = File.createTempFile("picked", ".mp3");
                Files.write(file.toPath(), new byte[20000]);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Intent clip(String... names) {
        // The first URI goes into the clip with an empty label and the rest are added as items,
        // shaping a multi-select result.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://app.picked/" + names[0]));
        for (int i = 1; i < names.length; i++) clip.addItem(new ClipData.Item(Uri.parse("content://app.picked/" + names[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private Intent pickAndUpload(int id) {
        bridge().pickAndUpload(id, "/music/", "audio/*, ");
        idle();
        // Returns the picker the bridge started for a result; tests answer it through
        // receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pickAndUploadSendsProgressAndResults() {
        Robolectric.buildContentProvider(Picked.class).create("app.picked");
        signIn();
        Intent picker = pickAndUpload(6);
        assertArrayEquals(new String[]{"audio/*"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, clip("a.mp3", "b.mp3"));
        awaitScript("window.__quillResolve(6, 200, ");
        assertTrue(script("window.__quillResolve(6, ").matches(".*a\\.mp3.*b\\.mp3.*"));
        // A progress call with exactly these arguments must have been evaluated; its && guard
        // calls the handler only when the page defines one.
        assertTrue(scripts().contains("window.__quillProgress && window.__quillProgress(6, 1.0, \"b.mp3\", 1, 2)"));
        assertEquals(20000, server.file("ada", "/music/a.mp3").data.length);

        // A cancelled picker resolves with status 200 and an empty array.
        shadowOf(activity).receiveResult(pickAndUpload(7), Activity.RESULT_CANCELED, null);
        awaitScript("window.__quillResolve(7, 200, \"[]\")");

        // The two earlier 20000-byte files use 40000 of the 70000 quota, so c.mp3 fits at 60000
        // while d.mp3 would reach 80000; the result is expected to be 413, naming c.mp3, with
        // d.mp3 never stored.
        server.setQuota(70000);
        Intent again = pickAndUpload(8);
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK, clip("c.mp3", "d.mp3"));
        awaitScript("window.__quillResolve(8, 413, ");
        assertTrue(script("window.__quillResolve(8, ").contains("c.mp3"));
        assertNull(server.file("ada", "/music/d.mp3"));
    }

    @Test
    public void chromeClientPicksFilesAndShowsFullscreen() {
        signIn();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        List<Object> answers = new ArrayList<>();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"audio/*,.mp3"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        ValueCallback<Uri[]> first = value -> answers.add(value == null ? "null" : value);
        // A second chooser request while the first is still open is expected to answer the first
        // with null and start another picker; the test skips the first picker and answers the
        // second.
        chrome.onShowFileChooser(activity.webView, first, params);
        chrome.onShowFileChooser(activity.webView, value -> answers.add(value[0]), params);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", picker.getType());
        Uri song = Uri.parse("content://app.picked/a.mp3");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(song));
        assertEquals(List.of("null", song), answers);

        View video = new View(activity);
        boolean[] dismissed = {false};
        // While the first view is shown, a second one is expected to be refused through its own
        // callback; the first is attached to the decor view and the orientation is set to sensor
        // landscape.
        chrome.onShowCustomView(video, () -> {});
        chrome.onShowCustomView(new View(activity), () -> dismissed[0] = true);
        assertTrue(dismissed[0]);
        assertEquals(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // Hiding is expected to detach the view, clear activity.customView and set the orientation
        // back to unspecified.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertNull(activity.customView);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void openDriveLaunchesTheCompanionOrToasts() {
        signIn();
        // checkActivities(true) makes a start with no matching activity throw, so without the
        // companion installed a toast is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        bridge().openDrive();
        idle();
        assertEquals("Install Harbor Box from the Northwind Apps website", ShadowToast.getTextOfLatestToast());
        // Once the companion is installed, openDrive is expected to start its launch intent with
        // FLAG_ACTIVITY_NEW_TASK.
        CompanionApp.install(activity);
        bridge().openDrive();
        idle();
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.harbor", launched.getComponent().getPackageName());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void signOutEndsTheSession() {
        signIn();
        String token = ((app.auth.NestAccount) activity.accountState.getValue()).token;
        // Sign-out from the page must end the token's session on the server, clear the saved token
        // and bring back the sign-in screen.
        bridge().signOut();
        idle();
        await(() -> !server.isValidToken(token));
        assertNull(activity.accountState.getValue());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("lyrebird", 0).getString("token", null));
        assertTrue(screen().allText().contains("Sign in with your Finchly account"));
    }
}
