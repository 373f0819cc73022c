package app.auth;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * Methods marked JavascriptInterface are called by the page off the main thread, so each one
 * either posts to webView or starts a coroutine.
 */
public final class WebBridge {
    public final Context appContext;
    public final WebView webView;
    public final androidx.lifecycle.q_2 lifecycleScope;
    public final CurrentClient currentClient;
    public final SignOutReference signOutAction;
    public final FileChooserCallback startUpload;

    public WebBridge(Context context, WebView webView, androidx.lifecycle.q_2 lifecycleScope,
            CurrentClient currentClient, SignOutReference signOutAction, FileChooserCallback startUpload) {
        appContext = context;
        this.webView = webView;
        this.lifecycleScope = lifecycleScope;
        this.currentClient = currentClient;
        this.signOutAction = signOutAction;
        this.startUpload = startUpload;
    }

    /** Posts a request's result back to the page on the WebView's thread. */
    public static final void postResult(WebBridge bridge, int id, int status, final String json) {
        // The id given to call or writeBase64 travels back here with the status and json.
        bridge.webView.post(new PromiseResolver(bridge, id, status, json, 1));
    }

    /** Runs the API request as a coroutine in the lifecycle currentClient. */
    @JavascriptInterface
    public final void call(final int id, final String method, final String endpoint, final String queryJson, final String body, final boolean hasBody) {
        // Returns at once; the request runs later in the job.
        m7.v_2.q(lifecycleScope, null, new ApiRequestJob(this, queryJson, method, endpoint, hasBody, body, id), 3);
    }

    /** Handled on the WebView's thread. */
    @JavascriptInterface
    public final void openDrive() {
        webView.post(new CompanionAppLauncher(this, 1));
    }

    /** Handled on the WebView's thread. */
    @JavascriptInterface
    public final void pickAndUpload(final int id, final String folder, final String accept) {
        webView.post(new ControllerActionRunnable(this, id, folder, accept, 0));
    }

    /** Handled on the WebView's thread. */
    @JavascriptInterface
    public final void signOut() {
        webView.post(new CompanionAppLauncher(this, 0));
    }

    /** Writes the base64 data to the path as a coroutine in the lifecycle currentClient. */
    @JavascriptInterface
    public final void writeBase64(final int id, final String path, final String base64) {
        // Returns at once; the write and its result happen later in the job.
        m7.v_2.q(lifecycleScope, null, new Base64UploadJob(this, id, base64, path), 3);
    }
}
