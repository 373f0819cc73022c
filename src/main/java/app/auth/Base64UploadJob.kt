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
        val client = bridge.currentClient.d() as FileSyncClient?
        if (client == null) {
            WebBridge.postResult(bridge, callbackId, 401, "{}")
            return
        }
        try {
            // Malformed input throws and is reported with status 0.
            val bytes = Base64.decode(data, Base64.DEFAULT)
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
            // The size is the decoded byte count, not the length of the Base64 text.
            val fileSize = bytes.size.toLong()
            val source = BytesSource(bytes)
            // fileName is used as the upload path exactly as given.
            val uploaded = client.uploadFile(
                path = fileName,
                fileSize = fileSize,
                mimeType = mimeType,
                source = source,
                sink = object : UploadProgress {
                    // Progress is ignored for this upload.
                    override fun onProgress(
                        bytesWritten: Long,
                        totalBytes: Long,
                    ) {}
                }
            )
            val json = encode(uploaded).toString()
            WebBridge.postResult(bridge, callbackId, 200, json)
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
