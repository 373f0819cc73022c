package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import com.kestrellabs.lyrebird.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Signs in off the main thread, stores the account in SharedPreferences and hands it
// to the callback. On failure the error message is shown; the busy flag is cleared either way.
class SignInJob(
    private val serverUrl: String,
    private val activity: MainActivity,
    private val callback: (NestAccount) -> Unit,
    private val serverState: MutableState<String>,
    private val usernameState: MutableState<String>,
    private val rememberState: MutableState<Boolean>,
    private val autoSignInState: MutableState<Boolean>,
    private val tokenState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend () -> Unit {
    /**
     * Every state value is read before switching to the IO dispatcher, so the request uses the
     * values as they stood when the job started.
     */
    override suspend operator fun invoke() {
        try {
            val listUsername = serverState.value
            val listToken = usernameState.value
            val listRemember = rememberState.value
            val listAutoSignIn = autoSignInState.value
            val tokenValue = tokenState.value
            val listProcessor = withContext(Dispatchers.IO) {
                AuthRequest(
                    serverUrl,
                    listUsername,
                    listToken,
                    listRemember,
                    listAutoSignIn,
                    tokenValue,
                    null
                ).m(p6.m_2.a) as NestAccount
            }

            // Success — write directly to SharedPreferences and pass the account on
            activity.getSharedPreferences("lyrebird", Context.MODE_PRIVATE).edit()
                .putString("server", listProcessor.server)
                .putString("username", listProcessor.username)
                .putString("token", listProcessor.token)
                .putString("lastServer", listProcessor.server)
                .apply()
            // The callback runs only after the account was stored; apply() updates the in-memory
            // preferences at once and writes to disk later.
            callback(listProcessor)
        } catch (e: Exception) {
            val listRemoteServerIdentifier =
                e.message ?: "Couldn't sign in"
            // Exceptions without a message still show this fixed text, so the error state is never
            // set to null.
            errorState.value = listRemoteServerIdentifier
        }
        // Reached after both success and failure, so the busy flag is always cleared.
        busyState.value = false
    }
}
