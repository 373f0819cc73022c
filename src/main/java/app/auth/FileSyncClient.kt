/*
 * Talks to a server's /api endpoints for one NestAccount, building URLs from its server address
 * and authorizing with its token, either as a Bearer header or as a token query parameter.
 * Requests go through buildRequest, then withAuth, then executeJson, which uses one OkHttpClient
 * shared by every instance and created on first use. JSON responses are mapped into NestFile or a
 * new NestAccount.
 */
package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class FileSyncClient(private val account: NestAccount) {
    companion object {
        @JvmField
        val lazyHttpClient = lazy { httpClient() }
        @JvmField
        val jsonMediaType = "application/json".toMediaType()

        /** The shared client; it trusts the certificate that the setting lyrebird.pinnedCert names, if any. */
        private fun httpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            val pem = System.getProperty("lyrebird.pinnedCert")
            if (!pem.isNullOrBlank()) {
                // A missing file, or one that is not an X.509 certificate, throws here, from the
                // call that first reads lazyHttpClient.value.
                val cert = File(pem).inputStream().use {
                    CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate
                }
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore loads the platform's default trusted CAs, and the first
                // resulting trust manager goes to PinnedTrustManager together with the
                // certificate.
                factory.init(null as KeyStore?)
                val trust = PinnedTrustManager(factory.trustManagers[0] as X509TrustManager, cert)
                val context = SSLContext.getInstance("TLS")
                context.init(null, arrayOf(trust), null)
                builder.sslSocketFactory(context.socketFactory, trust)
            }
            return v7.s_2(builder)
        }

        /** Download URL of a file; the token travels as a query parameter. */
        @JvmStatic
        fun fileUrl(client: FileSyncClient, path: String): String {
            val queryParams = buildList {
                add("path" to path)
                add("token" to client.account.token)
            }.toTypedArray()

            return client.buildRequest("file", *queryParams).toString()
        }

        /** Runs the request on the IO dispatcher and parses the response body as JSON; a non-2xx status throws ServerException. */
        private suspend fun executeJson(request: Request): JSONObject = withContext(Dispatchers.IO) {
            lazyHttpClient.value.newCall(request).execute().use { response ->
                val json = JSONObject(response.body.string())
                if (!response.isSuccessful) {
                    // For example, a 403 whose body has no "error" field gives the message "Server
                    // error (403)" with code 403.
                    throw ServerException(json.optString("error", "Server error (${response.code})"), response.code)
                }
                json
            }
        }
    }

    fun buildRequest(endpoint: String, vararg queryParams: Pair<String, String>): HttpUrl {
        val urlBuilder = "${account.server}/api/$endpoint".toHttpUrl().newBuilder()

        // addQueryParameter percent-encodes each key and value, so a space in a path becomes %20.
        queryParams.forEach { (key, value) ->
            urlBuilder.addQueryParameter(key, value)
        }

        return urlBuilder.build()
    }

    fun HttpUrl.withAuth(): Request.Builder =
        Request.Builder()
            .url(this)
            .header("Authorization", "Bearer " + account.token)

    suspend fun uploadFile(
        path: String,
        fileSize: Long,
        mimeType: String?,
        source: ValueSupplier,
        sink: UploadProgress
    ): NestFile {
        val requestBody = ProgressRequestBody(
            mimeType?.let {
                // An unparsable MIME type becomes null instead of failing the upload.
                runCatching { it.toMediaType() }.getOrNull()
            },
            fileSize,
            source,
            sink
        )

        val queryParams = buildList { add("path" to path) }.toTypedArray()

        val fileReq = buildRequest("upload", *queryParams).withAuth().put(requestBody).build()
        val jsonObj = executeJson(fileReq)

        return NestFile(
            jsonObj.optString("name"),
            jsonObj.optString("path"),
            jsonObj.optBoolean("isDir"),
            jsonObj.optLong("size"),
            jsonObj.optDouble("modified", 0.0).toLong(),
            jsonObj.optString("mime", "application/octet-stream")
        )
    }

    suspend fun createSession(): NestAccount {
        val sessionReq = buildRequest("session/new").withAuth()
            .post("{}".toRequestBody(jsonMediaType))
            .build()

        val jsonObj = executeJson(sessionReq)

        // The server stays the same, while username and token come from the response. getString
        // throws if either is absent.
        return NestAccount(
            account.server,
            jsonObj.getString("username"),
            jsonObj.getString("token")
        )
    }

    /** Failures are ignored; the local session ends either way. */
    suspend fun logout() {
        // Network, JSON and ServerException failures are all caught, so the caller never sees an
        // error.
        runCatching {
            val logoutReq = buildRequest("logout").withAuth().post("{}".toRequestBody(jsonMediaType)).build()
            executeJson(logoutReq)
        }
    }

    /**
     * Unlike buildRequest, the argument may already carry a query, such as "list?path=x". The
     * token is appended as one more parameter.
     */
    fun request(endpointAndQuery: String): String {
        val baseUrl = "${account.server}/api/$endpointAndQuery"

        val url = baseUrl.toHttpUrl().newBuilder()
            .addQueryParameter("token", account.token)
            .build()

        return url.toString()
    }
}
