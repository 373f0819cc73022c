/*
 * Settles a pending JavaScript request by evaluating window.__quillResolve with the request id,
 * status and payload. Kind 0 takes the WebView from a MainActivity, and any other kind takes it
 * from a WebBridge. JSONObject.quote turns the payload into a single JavaScript string literal
 * with quotes and newlines escaped, so any text is safe to embed.
 */
package app.auth;

import android.webkit.WebView;

import com.kestrellabs.lyrebird.MainActivity;

import org.json.JSONObject;

/** Resolves the JS request waiting on requestId by calling window.__quillResolve(requestId, status,
 * payload), with the payload passed as a quoted JS string. */
public final class PromiseResolver implements Runnable {
    public final int kind;
    public final Object target;
    public final int requestId;
    public final int status;
    public final String payload;

    public PromiseResolver(Object target, int requestId, int status, String payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.requestId = requestId;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebView webView;
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                WebView webView2 = mainActivity.webView;
                // If the activity has no WebView, the result is dropped and the page's request is
                // never resolved.
                if (webView2 == null) return;
                String quoted = JSONObject.quote(this.payload);
                // For example, id 7, status 200 and payload [] produce window.__quillResolve(7,
                // 200, "[]").
                webView2.evaluateJavascript("window.__quillResolve(" + this.requestId + ", " + this.status + ", " + quoted + ")", null);
                break;
            }
            default: {
                WebBridge quillBridge = (WebBridge) this.target;
                webView = quillBridge.webView;
                String quoted = JSONObject.quote(this.payload);
                // Unlike kind 0, this branch does not check the WebView for null.
                webView.evaluateJavascript("window.__quillResolve(" + this.requestId + ", " + this.status + ", " + quoted + ")", null);
                break;
            }
        }
    }
}
