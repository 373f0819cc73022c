/*
 * Links WebView chrome events to state kept on MainActivity: the pending file callback and the
 * picker launcher for file inputs, and the current custom view with its callback for fullscreen.
 * Show and hide must pair up: show refuses a second view while one is stored, and hide does
 * nothing when none is stored.
 */
package app.auth

import a2.n_2
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.kestrellabs.lyrebird.MainActivity
import e3.r0_2
import e3.t0_2
import e3.u0_2
import l1.c_2

// WebChromeClient that opens the file picker for web file inputs and shows web
// fullscreen views over the activity, hiding the system bars and turning to landscape.
class ChromeClient(
    private val activity: MainActivity,
) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        // Cancel any previous pending callback
        val prevCallback = activity.filePathCallback
        // Only one callback is kept on the activity, so the earlier request is answered with null
        // before it is replaced.
        if (prevCallback != null) {
            prevCallback.onReceiveValue(null)
        }

        activity.filePathCallback = filePathCallback

        // Map accepted MIME types, dropping blanks and file extensions
        val acceptTypes = fileChooserParams.acceptTypes.flatMap { it.split(',') }
            .map { it.trim() }
            .filter { it.isNotBlank() && !it.startsWith('.') }
            .toTypedArray()
        val mimeTypes =
            if (acceptTypes.isEmpty()) arrayOf("*/*") else acceptTypes

        activity.filePickerLauncher.launch(mimeTypes)
        // Returning true tells WebView the chooser is handled, and the callback now stored on the
        // activity is the one that must receive the result.
        return true
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Only one custom view at a time: a second request is dismissed at once through its own
        // callback, and the current view stays in place.
        if (activity.customView != null) {
            callback.onCustomViewHidden()
            return
        }
        activity.customView = view
        activity.customViewCallback = callback
        val rootView = activity.window.decorView as FrameLayout
        rootView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        view.setBackgroundColor(Color.BLACK)
        val window = activity.window
        val viewWrapper = n_2(rootView)
        val sdkInt = Build.VERSION.SDK_INT
        // The controller type is picked by SDK level (Vanilla Ice Cream and up, R and up, or
        // older), and onHideCustomView makes the same choice, so both paths use a matching
        // controller.
        val controller: c_2 = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            u0_2(window, viewWrapper)
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            t0_2(window, viewWrapper)
        } else {
            r0_2(window, viewWrapper)
        }
        controller.w()
        controller.F()
        // Sensor landscape lets the device turn to either landscape side, and onHideCustomView
        // sets it back to unspecified.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onHideCustomView() {
        // The early return when no view is stored makes a repeated hide call a no-op.
        val view = activity.customView ?: return
        val rootView = activity.window.decorView as FrameLayout
        rootView.removeView(view)
        activity.customView = null
        activity.customViewCallback = null
        val window = activity.window
        val viewWrapper = n_2(activity.window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        val controller: c_2 = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            u0_2(window, viewWrapper)
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            t0_2(window, viewWrapper)
        } else {
            r0_2(window, viewWrapper)
        }
        controller.G()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
