/*
 * Acts as a one-argument function whose behavior depends on kind. Kind 0 builds the app WebView:
 * it maps an asset handler at /assets/, turns JavaScript and DOM storage on and file and content
 * access off, and installs the activity's web and chrome clients. It then adds two JavaScript
 * bridges that share one CurrentClient and loads the UI page. Any other kind stores the given
 * NestAccount into the activity's accountState.
 */
package app.auth;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.kestrellabs.lyrebird.MainActivity;

import java.util.ArrayList;

/** Kind 0 builds the app WebView with its native bridges; other kinds store a signed-in account. */
public final class WebViewFactory implements c7.c_2 {
    public final int kind;
    public final MainActivity activity;

    public WebViewFactory(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 0: {
                Context ctx = (Context) value;
                d7.k_2.e(ctx, "ctx");
                // Each path prefix and its handler are collected as a pair and then converted one
                // for one into resolver entries; with one source the loop runs once.
                ArrayList sources = new ArrayList();
                f6.a_2 assets = new f6.a_2(ctx);
                sources.add(new d3.b_2("/assets/", assets));
                ArrayList converted = new ArrayList();
                int size = sources.size();
                int index = 0;
                while (index < size) {
                    Object entry = sources.get(index);
                    index++;
                    d3.b_2 pair = (d3.b_2) entry;
                    String path = (String) pair.a;
                    f6.a_2 handler = (f6.a_2) pair.b;
                    converted.add(new f6.b_2(path, handler));
                }
                f6.c_2 resolver = new f6.c_2(converted);
                WebView webView = new WebView(ctx);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Lets the page start audio without a user gesture.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                // Pages come through the asset resolver, so direct file and content access is not
                // needed and stays disabled.
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                MainActivity activity = this.activity;
                AssetLoaderClient client = new AssetLoaderClient(activity, resolver);
                webView.setWebViewClient(client);
                ChromeClient chrome = new ChromeClient(activity);
                webView.setWebChromeClient(chrome);
                // The same CurrentClient instance is given to both bridges.
                CurrentClient currentClient = new CurrentClient(activity, 1);
                WebBridge bridgeInterface = new WebBridge(ctx, webView, androidx.lifecycle.l0_2.e(activity), currentClient,
                        new SignOutReference(0, activity, MainActivity.class, "signOut", "signOut()V", 0, 0, 4),
                        new FileChooserCallback(3, activity, MainActivity.class, "startUpload",
                                "startUpload(ILjava/lang/String;Ljava/lang/String;)V", 0, 0));
                // Both bridges are added before loadUrl, because interfaces added after a page
                // loads only appear after the next load.
                webView.addJavascriptInterface(bridgeInterface, "QuillNative");
                PlaybackBridge bridge = new PlaybackBridge(activity, webView, currentClient);
                webView.addJavascriptInterface(bridge, "LyrebirdNative");
                // Stored before loading so PromiseResolver's kind 0 can find it through the
                // activity.
                activity.webView = webView;
                // The page path starts with /assets/, the prefix registered above, so the
                // resolver's asset handler serves it.
                webView.loadUrl("https://appassets.androidplatform.net/assets/lyrebird/index.html");
                return webView;
            }
            default: {
                NestAccount nestAccount = (NestAccount) value;
                d7.k_2.e(nestAccount, "it");
                // Setting accountState is how a successful sign-in reaches the activity;
                // UploadCallback reads it before uploading.
                this.activity.accountState.setValue(nestAccount);
                return p6.m_2.a;
            }
        }
    }
}
