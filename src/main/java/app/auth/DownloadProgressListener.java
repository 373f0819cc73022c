/*
 * Turns byte counts from a download into whole percentages of the expected size and passes each
 * new value to the page. The expected size (totalSize.g) and the last percentage sent
 * (lastPercent.g) sit in shared mutable holders, so each callback compares against what earlier
 * calls stored. A change posts a ProgressScriptRunner that carries this download's request id,
 * message and chunk position.
 */
package app.auth;

import android.view.View;

import com.kestrellabs.lyrebird.MainActivity;

import java.util.List;

public final class DownloadProgressListener implements c7.c_2 {
    public final d7.u_2 totalSize;
    public final d7.t_2 lastPercent;
    public final MainActivity activity;
    public final int requestId;
    public final d7.v_2 message;
    public final int chunkIndex;
    public final List<String> chunks;

    public DownloadProgressListener(d7.u_2 totalSize, d7.t_2 lastPercent, MainActivity activity, int requestId, d7.v_2 message, int chunkIndex, List<String> chunks) {
        this.totalSize = totalSize;
        this.lastPercent = lastPercent;
        this.activity = activity;
        this.requestId = requestId;
        this.message = message;
        this.chunkIndex = chunkIndex;
        this.chunks = chunks;
    }

    @Override
    public final Object c(Object value) {
        long bytesRead = (Long) value;
        long total = this.totalSize.g;
        // The product is formed before dividing, so small steps still register: 512 of 2048 bytes
        // gives 25. A total of 0 or less always reports 0.
        int currentPercent = total > 0 ? (int) ((bytesRead * 100) / total) : 0;
        d7.t_2 lastPercentRef = this.lastPercent;
        // Only report to the page when the whole percentage changes.
        if (currentPercent != lastPercentRef.g) {
            lastPercentRef.g = currentPercent;
            MainActivity mainActivity = this.activity;
            View webView = mainActivity.webView;
            if (webView != null) {
                // Posting runs the script on the view's thread. With no web view the update is
                // dropped, but lastPercent is already updated.
                webView.post(new ProgressScriptRunner(this.activity, this.requestId, currentPercent, this.message, this.chunkIndex, this.chunks));
            }
        }
        return p6.m_2.a;
    }
}
