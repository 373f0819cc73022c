/*
 * Receives picker results for MainActivity. Kind 0 forwards a single Uri, or an empty array when
 * nothing was picked, to the WebView file chooser callback. Other kinds take a list of Uris for
 * the request held in pendingCallback. They answer that request at once when there is no account
 * or no files, and otherwise launch UploadFilesJob with the request's id and target path.
 */
package app.auth;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.kestrellabs.lyrebird.MainActivity;

import java.util.List;

/** Handles picker results: kind 0 answers the WebView file chooser, other kinds upload the picked
 * files for the pending request. */
public final class UploadCallback {
    public final int kind;
    public final MainActivity activity;

    public UploadCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                Uri uri = (Uri) result;
                MainActivity self = this.activity;
                ValueCallback callback = self.filePathCallback;
                if (callback != null) {
                    // A null Uri gives an empty array rather than null.
                    Uri[] uris = uri != null ? new Uri[]{uri} : new Uri[0];
                    callback.onReceiveValue(uris);
                }
                // Cleared after every result, so one chooser callback is never answered twice.
                self.filePathCallback = null;
            } break;
            default: {
                List uris = (List) result;
                d7.k_2.e(uris, "uris");
                MainActivity self = this.activity;
                p6.k_2 request = self.pendingCallback;
                // Without a pending request there is nothing to answer, so the picked files are
                // ignored.
                if (request == null) break;
                int id = request.g.intValue();
                String targetPath = (String) request.h;
                // Cleared before any answer or upload, so a second result arriving later finds no
                // request.
                self.pendingCallback = null;
                NestAccount account = (NestAccount) self.accountState.getValue();
                if (account == null) {
                    // With no signed-in account, the page gets status 401 and an empty JSON array.
                    self.postToWebView(id, 401, "[]");
                } else if (uris.isEmpty()) {
                    // An empty selection resolves with 200 and [] without starting a job.
                    self.postToWebView(id, 200, "[]");
                } else {
                    m7.v_2.q(androidx.lifecycle.l0_2.e(self), null, new UploadFilesJob(account, uris, self, targetPath, id), 3);
                }
            }
        }
    }
}
