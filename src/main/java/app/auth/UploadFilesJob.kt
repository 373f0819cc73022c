/*
 * Uploads picked content URIs one by one through a single FileSyncClient built from the account,
 * naming each file from the content resolver's display name. Each result is encoded into one JSON
 * array, so a failure still posts the entries of the files already uploaded. Progress events and
 * the final post are both keyed by requestId, which lets the page match them to its request, and
 * each run makes at most one final post.
 */
package app.auth

import android.net.Uri
import android.provider.OpenableColumns
import com.kestrellabs.lyrebird.MainActivity
import org.json.JSONArray

// Uploads each picked file under the given folder, reporting progress to the web page.
// Posts 200 with the JSON array of results when all succeed; on the first failed upload
// posts the server's status code (or 0) with the results collected so far.
class UploadFilesJob(
    private val account: NestAccount,
    private val uris: List<Uri>,
    private val activity: MainActivity,
    private val pathPrefix: String,
    private val requestId: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val client = FileSyncClient(account)
        val resultArray = JSONArray()
        for ((index, fileUri) in uris.withIndex()) {
            // The name falls back to the current time in millis when the resolver gives no row or
            // a null name, and fileSize stays -1 when the size is unknown.
            var displayName: String = "Upload ${System.currentTimeMillis()}"
            var fileSize: Long = -1
            activity.contentResolver.query(
                fileUri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Columns are read by position in projection order: 0 is DISPLAY_NAME and 1 is
                    // SIZE.
                    cursor.getString(0)?.let { displayName = it }
                    if (!cursor.isNull(1)) {
                        fileSize = cursor.getLong(1)
                    }
                }
            }
            // Characters reserved in paths are replaced, so "a/b:c.txt" becomes "a-b-c.txt" and
            // cannot add path levels.
            val sanitizedName = Regex("""[\\/:*?"<>|]""")
                .replace(displayName, "-")
                .trim()
            // An empty name, or one of only whitespace, becomes "Upload".
            val safeName = sanitizedName.ifBlank { "Upload" }
            // lastPercent is reset for each file, so the first percent reported for every file is
            // always sent.
            var lastPercent = -1

            try {
                // Trailing slashes are trimmed, so the prefixes "docs/" and "docs" both give
                // "docs/photo.jpg", and an empty prefix gives "/photo.jpg".
                val path = "${pathPrefix.trimEnd('/')}/$safeName"
                val result = client.uploadFile(
                    path = path,
                    fileSize = fileSize,
                    mimeType = activity.contentResolver.getType(fileUri),
                    source = UriSource(
                        context = activity,
                        uri = fileUri
                    ),
                    sink = object : UploadProgress {
                        override fun onProgress(bytesWritten: Long, totalBytes: Long) {
                            // When the upload reports no total, the resolver's size is used
                            // instead; if neither is positive, no progress is sent.
                            val total =
                                if (totalBytes > 0) totalBytes else fileSize
                            if (total > 0) {
                                // Example: 512 of 2048 bytes gives 25. The multiply comes before
                                // the divide in Long, so small fractions are not lost, and
                                // coerceIn holds the value to 0..100 if bytesWritten runs past the
                                // total.
                                val percent =
                                    (bytesWritten * 100 / total).toInt()
                                val percentInt = percent.coerceIn(0, 100)
                                // Only changes in the whole-number percent are posted, so many
                                // small writes within the same percent send one event.
                                if (percentInt != lastPercent) {
                                    lastPercent = percentInt
                                    val progressEvent =
                                        event(
                                            file = displayName,
                                            percent = percentInt,
                                            index = index,
                                            total = uris.size
                                        ).toString()
                                    activity.sendProgressToWebView(
                                        requestId,
                                        progressEvent
                                    )
                                }
                            }
                        }
                    }
                )
                resultArray.put(encode(result))
            } catch (e: ServerException) {
                // A status code above zero is passed on and anything else becomes 0; the run stops
                // at this file and later URIs are skipped.
                activity.postToWebView(
                    requestId,
                    if (e.statusCode > 0) e.statusCode else 0,
                    resultArray.toString()
                )
                return
            } catch (e: Exception) {
                activity.postToWebView(requestId, 0, resultArray.toString())
                return
            }
        }
        // This is reached only when every file uploaded, so the array holds one entry per URI in
        // input order.
        activity.postToWebView(requestId, 200, resultArray.toString())
    }
}
