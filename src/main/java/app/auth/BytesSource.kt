package app.auth

import java.io.ByteArrayInputStream
import java.io.InputStream

/** Upload source over bytes held in memory. */
class BytesSource(private val bytes: ByteArray) : ValueSupplier {
    override fun open(): InputStream = ByteArrayInputStream(bytes)
}
