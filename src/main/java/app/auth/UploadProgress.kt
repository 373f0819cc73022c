package app.auth

/** Receives the bytes written so far of an upload whose size is totalBytes (-1 when unknown). */
interface UploadProgress {
    fun onProgress(bytesWritten: Long, totalBytes: Long)
}
