package app.auth

import android.util.Base64
import android.webkit.MimeTypeMap

// Uploads a Base64-encoded file from the web page, with the MIME type taken from the
// file extension, and posts the JSON result back through the bridge. Posts 401 without
// a signed-in client, the server's status code (or 0) on failure.
class Base64UploadJob(
    private val bridge: WebBridge,
    private val callbackId: Int,
    private val data: String,
    private val fileName: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val authState = bridge.currentClient.d() as FileSyncClient?
        if (authState == null) {
            WebBridge.postResult(bridge, callbackId, 401, "{}")
            return
        }
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws and is reported with status 0.
            val listQuery = Base64.decode(data, 0)
            val listServer = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            // The size is the decoded byte count, not the length of the Base64 text.
            val listUsername = listQuery.size.toLong()
            val listToken = BytesSource(listQuery)
            // fileName is used as the upload path exactly as given.
            val listRemember = authState.uploadFile(
                path = fileName,
                fileSize = listUsername,
                mimeType = listServer,
                source = listToken,
                sink = object : UploadProgress {
                    // Progress is ignored for this upload.
                    override fun onProgress(
                        bytesWritten: Long,
                        totalBytes: Long,
                    ) {}
                }
            )
            val listAutoSignIn = encode(listRemember).toString()
            WebBridge.postResult(bridge, callbackId, 200, listAutoSignIn)
        } catch (e: ServerException) {
            // A status code that is not positive is reported as 0.
            WebBridge.postResult(
                bridge,
                callbackId,
                if (e.statusCode > 0) e.statusCode else 0,
                "{}"
            )
        } catch (e: Exception) {
            WebBridge.postResult(bridge, callbackId, 0, "{}")
        }
    }
}
