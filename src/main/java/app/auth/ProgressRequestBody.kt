package app.auth

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** Streams the source as the request body and reports every chunk written to the sink. */
class ProgressRequestBody(
    private val mediaType: MediaType?,
    private val fileSize: Long,
    private val source: ValueSupplier,
    private val sink: UploadProgress,
) : RequestBody() {
    override fun contentType(): MediaType? = mediaType

    // -1 leaves the length unknown, so the body goes out chunked.
    override fun contentLength(): Long = fileSize

    override fun writeTo(sink: BufferedSink) {
        source.open().use { input ->
            val buffer = ByteArray(8192)
            var written = 0L
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                written += read
                this.sink.onProgress(written, fileSize)
            }
        }
    }
}
