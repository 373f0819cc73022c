package app.auth

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends one page request to the account's API with its bearer token: method, endpoint under /api/,
 * query parameters and an optional JSON body. Returns the status and the response text; a request
 * that cannot be sent gives status 0 and "{}".
 */
fun HttpRequestCoroutine(
    method: String,
    body: String?,
    client: FileSyncClient,
    endpoint: String,
    query: Map<String, String>,
): Pair<Int, String> {
    val url = client.buildRequest(endpoint.trimStart('/'), *query.toList().toTypedArray())
    val requestBody = body?.toRequestBody("application/json".toMediaType())
        ?: if (method.uppercase() in setOf("POST", "PUT", "PATCH")) "{}".toRequestBody("application/json".toMediaType()) else null
    val request = with(client) { url.withAuth() }.method(method.uppercase(), requestBody).build()
    return try {
        FileSyncClient.lazyHttpClient.value.newCall(request).execute().use { response ->
            Pair(response.code, response.body.string())
        }
    } catch (e: IOException) {
        Pair(0, "{}")
    }
}
