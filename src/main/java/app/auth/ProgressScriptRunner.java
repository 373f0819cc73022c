/*
 * Reports download progress to the loaded page by calling window.__quillProgress with the request
 * id, the fraction done, the quoted message, the chunk index and the number of chunks. The script
 * checks that the function exists first, so a page without it ignores the call. Nothing runs if
 * the activity has no web view when this executes.
 */
package app.auth;

import android.webkit.WebView;

import com.kestrellabs.lyrebird.MainActivity;

import java.util.List;

import org.json.JSONObject;

public final class ProgressScriptRunner implements Runnable {
    public final MainActivity activity;
    public final int requestId;
    public final int percent;
    public final d7.v_2 message;
    public final int chunkIndex;
    public final List<String> chunks;

    public ProgressScriptRunner(MainActivity activity, int requestId, int percent, d7.v_2 message, int chunkIndex, List<String> chunks) {
        this.activity = activity;
        this.requestId = requestId;
        this.percent = percent;
        this.message = message;
        this.chunkIndex = chunkIndex;
        this.chunks = chunks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebView webView = this.activity.webView;
        if (webView != null) {
            // The division by 100.0 gives a fraction; 25 percent becomes 0.25.
            double fraction = this.percent / 100.0;
            // JSONObject.quote wraps the message in quotes and escapes it, so quotes or newlines
            // in it cannot break the script.
            String msg = JSONObject.quote((String) this.message.h);
            int total = this.chunks.size();
            String js = "window.__quillProgress && window.__quillProgress(" + this.requestId + ", " + fraction + ", " + msg + ", " + this.chunkIndex + ", " + total + ")";
            webView.evaluateJavascript(js, null);
        }
    }
}
