package app.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Sends one API request for the web page off the main thread and posts the status code
// and response body back through the bridge. Without a signed-in client it posts 401.
// An empty body is sent as "{}"; the token is only passed when useAuth is set.
class ApiRequestJob(
    private val bridge: WebBridge,
    private val body: String,
    private val path: String,
    private val method: String,
    private val useAuth: Boolean,
    private val token: String,
    private val callbackId: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // No current client means the request is not sent and the page receives 401.
        val listQuery = bridge.currentClient.d() as FileSyncClient?
        val listServer: Pair<Int, String>
        if (listQuery == null) {
            listServer = Pair(401, "{}")
        } else {
            // A blank body is treated as an empty JSON object.
            val listUsername =
                if (body.isNotBlank()) body else "{}"
            val listToken = JSONObject(listUsername)
            // LinkedHashMap keeps the keys in the order keys() returns them.
            val listRemember: MutableMap<String, String> = LinkedHashMap()
            listToken.keys().forEach { key ->
                listRemember[key] = listToken.getString(key)
            }
            // The token is passed only when useAuth is set.
            val listAutoSignIn = if (useAuth) token else null
            listServer = withContext(Dispatchers.IO) {
                HttpRequestCoroutine(
                    path,
                    listAutoSignIn,
                    listQuery,
                    method,
                    listRemember
                )
            }
        }
        WebBridge.postResult(
            bridge,
            callbackId,
            listServer.first,
            listServer.second
        )
    }
}
