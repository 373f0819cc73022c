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
    private val usernameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val createModeState: MutableState<Boolean>,
    private val acceptTermsState: MutableState<Boolean>,
    private val inviteCodeState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend () -> Unit {
    /**
     * Every state value is read before switching to the IO dispatcher, so the request uses the
     * values as they stood when the job started.
     */
    override suspend operator fun invoke() {
        try {
            val username = usernameState.value
            val password = passwordState.value
            val isRegister = createModeState.value
            val acceptTerms = acceptTermsState.value
            val inviteCode = inviteCodeState.value
            val account = withContext(Dispatchers.IO) {
                AuthRequest(
                    serverUrl,
                    username,
                    password,
                    isRegister,
                    acceptTerms,
                    inviteCode,
                    null
                ).m(p6.m_2.a) as NestAccount
            }

            // Success — write directly to SharedPreferences and pass the account on
            activity.getSharedPreferences("lyrebird", Context.MODE_PRIVATE).edit()
                .putString("server", account.server)
                .putString("username", account.username)
                .putString("token", account.token)
                .putString("lastServer", account.server)
                .apply()
            // The callback runs only after the account was stored; apply() updates the in-memory
            // preferences at once and writes to disk later.
            callback(account)
        } catch (e: Exception) {
            val message =
                e.message ?: "Couldn't sign in"
            // Exceptions without a message still show this fixed text, so the error state is never
            // set to null.
            errorState.value = message
        }
        // Reached after both success and failure, so the busy flag is always cleared.
        busyState.value = false
    }
}
