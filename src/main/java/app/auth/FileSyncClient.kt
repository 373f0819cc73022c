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

class FileSyncClient(private val account: NestAccount) {
    companion object {
        var cachedText = ""
        private val lazyHttpClient = lazy { OkHttpClient() }
        private val jsonMediaType = "application/json".toMediaType()

        /** Download URL of a file; the token travels as a query parameter. */
        fun fileUrl(client: FileSyncClient, path: String): String {
            val queryParams = buildList {
                add("path" to path)
                add("token" to client.account.token)
            }.toTypedArray()

            return client.buildRequest("file", *queryParams).toString()
        }

        /** Runs the request on the IO dispatcher and parses the response body as JSON. */
        private suspend fun executeJson(request: Request): JSONObject = withContext(Dispatchers.IO) {
            lazyHttpClient.value.newCall(request).execute().use { response ->
                JSONObject(response.body?.string().orEmpty())
            }
        }
    }

    fun buildRequest(endpoint: String, vararg queryParams: Pair<String, String>): HttpUrl {
        val defaultRequest = "${account.server}/api/$endpoint".toHttpUrl().newBuilder()

        queryParams.forEach { (key, value) ->
            defaultRequest.addQueryParameter(key, value)
        }

        return defaultRequest.build()
    }

    fun HttpUrl.withAuth(): Request.Builder =
        Request.Builder()
            .url(this)
            .header("Authorization", "Bearer " + account.token)

    suspend fun uploadFile(
        fileName: String,
        fileSize: Long,
        mimeType: String?,
        progressSupplier: ValueSupplier,
        progressConsumer: ValueConsumer
    ): NestFile {
        val requestBody = ProgressRequestBody(
            mimeType?.let {
                runCatching { it.toMediaType() }.getOrNull()
            },
            fileSize,
            progressSupplier,
            progressConsumer
        )

        val queryParams = buildList { add("path" to fileName) }.toTypedArray()

        val fileReq = buildRequest("upload", *queryParams).withAuth().put(requestBody).build()
        val jsonObj = executeJson(fileReq)

        return NestFile(
            name = jsonObj.optString("name"),
            path = jsonObj.optString("path"),
            isDir = jsonObj.optBoolean("isDir"),
            size = jsonObj.optLong("size"),
            modified = jsonObj.optDouble("modified", 0.0).toLong(),
            mimeType = jsonObj.optString("mime", "application/octet-stream")
        )
    }

    suspend fun createSession(): NestAccount {
        val sessionReq = buildRequest("session/new").withAuth()
            .post("{}".toRequestBody(jsonMediaType))
            .build()

        val jsonObj = executeJson(sessionReq)

        return NestAccount(
            server = account.server,
            username = jsonObj.getString("username"),
            token = jsonObj.getString("token")
        )
    }

    /** Failures are ignored; the local session ends either way. */
    suspend fun logout() {
        runCatching {
            val logoutReq = buildRequest("logout").withAuth().post("{}".toRequestBody(jsonMediaType)).build()
            executeJson(logoutReq)
        }
    }

    fun request(endpointAndQuery: String): String {
        val baseUrl = "${account.server}/api/$endpointAndQuery"

        val query = baseUrl.toHttpUrl().newBuilder()
            .addQueryParameter("token", account.token)
            .build()

        return query.toString()
    }
}
