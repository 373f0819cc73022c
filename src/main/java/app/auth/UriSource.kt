package app.auth

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream

/** Upload source reading a content Uri through the content resolver. */
class UriSource(private val context: Context, private val uri: Uri) : ValueSupplier {
    override fun open(): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
}
