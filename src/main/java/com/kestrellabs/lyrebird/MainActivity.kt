package com.kestrellabs.lyrebird

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidViewHost
import app.auth.AccountSaveCoroutine
import app.auth.ActivityCallback
import app.auth.ActivityContent
import app.auth.CloudScreens
import app.auth.ConnectScreen
import app.auth.DownloadProgressListener
import app.auth.FileSyncClient
import app.auth.NestAccount
import app.auth.PromiseResolver
import app.auth.ServerInfo
import app.auth.ServerInfoProbe
import app.auth.UploadCallback
import app.auth.WebViewFactory
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.ByteArrayInputStream

/** The app's one screen: the sign-in form until an account is known, then the web view. */
class MainActivity : d.k_2() {
    /** The signed-in account, or null. */
    @JvmField
    val accountState: j0.y0_2 = j0.b_2.o(null)

    @JvmField
    var webView: WebView? = null

    /** The page's file input waiting for the picker. */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** Picks one file for the page's file input. */
    @JvmField
    val filePickerLauncher: y5.s0_2 = registerForActivityResult(0, c7.c_2 { UploadCallback(this, 0).onResult(it); p6.m_2.a })

    /** Picks the files that pickAndUpload uploads. */
    @JvmField
    val imagePickerLauncher: y5.s0_2 = registerForActivityResult(1, c7.c_2 { UploadCallback(this, 1).onResult(it); p6.m_2.a })

    /** The pickAndUpload request waiting for the picker: id, folder, accept types. */
    @JvmField
    var pendingCallback: p6.k_2? = null

    @JvmField
    var customView: View? = null

    @JvmField
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = ComposeView(this)
        view.setContent(ActivityContent(this, 1))
        setContentView(view)
    }

    /** The sign-in screen; onSignedIn receives the account of a successful sign-in. */
    fun content(onSignedIn: c7.c_2, composer: j0.p_2, changed: Int) {
        composer.U(-1190311093)
        val lastServer = getSharedPreferences("lyrebird", MODE_PRIVATE).getString("lastServer", "") ?: ""
        val hostedUrl = CloudScreens.HOSTED_CLOUD_URL
        val hosted = hostedUrl != null && CloudScreens.isHostedCloud(lastServer)
        // The form's states; the names follow ConnectScreen's parameters.
        val serverAddress = remember(composer) { j0.b_2.o(if (hosted) "" else lastServer) } as j0.y0_2
        val username = remember(composer) { j0.b_2.o("") } as j0.y0_2
        val password = remember(composer) { j0.b_2.o("") } as j0.y0_2
        val inviteCode = remember(composer) { j0.b_2.o("") } as j0.y0_2
        val useHosted = remember(composer) { j0.b_2.o(hosted) } as j0.y0_2
        val acceptTerms = remember(composer) { j0.b_2.o(false) } as j0.y0_2
        val createMode = remember(composer) { j0.b_2.o(false) } as j0.y0_2
        val error = remember(composer) { j0.b_2.o(null) } as j0.y0_2
        val busy = remember(composer) { j0.b_2.o(false) } as j0.y0_2
        val info = remember(composer) { j0.b_2.o(null) } as j0.y0_2
        val infoChecked = remember(composer) { j0.b_2.o(false) } as j0.y0_2
        val scope = remember(composer) { j0.b_2.i(composer) } as m7.u_2
        val server = if (useHosted.value as Boolean && hostedUrl != null) hostedUrl else serverAddress.value as String
        // The chosen server's details decide the invite field and the consent row.
        composer.T(-1746271574)
        val serverChanged = composer.g(server)
        var probe = composer.I()
        if (serverChanged || probe === j0.k_2.a) {
            probe = ServerInfoProbe(server, info, infoChecked, null, 4)
            composer.c0(probe)
        }
        composer.q(false)
        j0.b_2.d(probe as c7.e_2, composer, server)
        val serverInfo = info.value as ServerInfo?
        CloudScreens.CloudAccountCard(AccountSaveCoroutine(this, onSignedIn, null, 1), composer, 0)
        ConnectScreen(
            this, onSignedIn, useHosted, serverAddress, username, password,
            serverInfo?.signupMode == "invite", inviteCode, serverInfo?.consentRequired == true, server,
            acceptTerms, scope, createMode, error, busy
        ).i(composer, 0)
        composer.s()?.d = ActivityCallback(this, onSignedIn, changed)
    }

    private fun remember(composer: j0.p_2, init: () -> Any?): Any? {
        composer.T(1849434622)
        var value = composer.I()
        if (value === j0.k_2.a) {
            value = init()
            composer.c0(value)
        }
        composer.q(false)
        return value
    }

    /** Hosts the web view, built once by WebViewFactory. */
    fun WebViewContainer(changed: Int, composer: j0.p_2) {
        AndroidViewHost.a(WebViewFactory(this, 0), composer)
    }

    /** Resolves the page's request id with a status and a JSON body. */
    fun postToWebView(id: Int, status: Int, body: String) {
        webView?.post(PromiseResolver(this, id, status, body, 0))
    }

    /** Sends one upload progress event to the page through the progress listener. */
    fun sendProgressToWebView(id: Int, eventJson: String) {
        val event = JSONObject(eventJson)
        val total = d7.u_2()
        total.g = 100L
        val lastPercent = d7.t_2()
        lastPercent.g = -1
        val message = d7.v_2()
        message.h = event.optString("file")
        val count = event.optInt("total")
        DownloadProgressListener(total, lastPercent, this, id, message, event.optInt("index"), List(count) { event.optString("file") })
            .c(event.optInt("percent").toLong())
    }

    /** Logs out on the server, forgets the saved account and shows the sign-in screen again. */
    fun signOut() {
        val account = accountState.value as NestAccount? ?: return
        androidx.lifecycle.l0_2.e(this).launch { FileSyncClient(account).logout() }
        getSharedPreferences("lyrebird", MODE_PRIVATE).edit()
            .remove("server").remove("username").remove("token").apply()
        webView = null
        accountState.value = null
    }

    companion object {
        /** A plain-text response that any origin may read. */
        @JvmStatic
        fun createCorsResponse(text: String, code: Int): WebResourceResponse =
            WebResourceResponse(
                "text/plain", "utf-8", code, text,
                mapOf("Access-Control-Allow-Origin" to "*"), ByteArrayInputStream(text.toByteArray())
            )
    }
}
