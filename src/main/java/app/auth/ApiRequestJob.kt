package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Sends one API request for the web page off the main thread and posts the status code
// and response body back through the bridge. Without a signed-in client it posts 401.
// A blank query is read as "{}"; the body is only sent when hasBody is set.
class ApiRequestJob(
    private val bridge: WebBridge,
    private val queryJson: String,
    private val method: String,
    private val endpoint: String,
    private val hasBody: Boolean,
    private val body: String,
    private val callbackId: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // No current client means the request is not sent and the page receives 401.
        val client = bridge.currentClient.d() as FileSyncClient?
        val result: Pair<Int, String>
        if (client == null) {
            result = Pair(401, "{}")
        } else {
            // A blank query is treated as an empty JSON object.
            val queryText =
                if (queryJson.isNotBlank()) queryJson else "{}"
            val queryObject = JSONObject(queryText)
            // LinkedHashMap keeps the keys in the order keys() returns them.
            val query: MutableMap<String, String> = LinkedHashMap()
            queryObject.keys().forEach { key ->
                query[key] = queryObject.getString(key)
            }
            // The body is sent only when hasBody is set.
            val requestBody = if (hasBody) body else null
            result = withContext(Dispatchers.IO) {
                HttpRequestCoroutine(
                    method,
                    requestBody,
                    client,
                    endpoint,
                    query
                )
            }
        }
        WebBridge.postResult(
            bridge,
            callbackId,
            result.first,
            result.second
        )
    }
}
