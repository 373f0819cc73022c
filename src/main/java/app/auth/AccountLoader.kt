package app.auth

import kotlin.coroutines.cancellation.CancellationException

object AccountLoader {

    // Returns the account from a new session, or null on any failure.
    suspend fun fetchAccount(account: NestAccount): NestAccount? {
        // Any Throwable but a cancellation, which stops the caller, results in null.
        return try {
            FileSyncClient(account).createSession()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    // Package names of the related apps.
    val knownPackages = listOf(
        "com.kestrellabs.nest",
        "com.kestrellabs.magpie",
        "com.kestrellabs.quill",
        "com.kestrellabs.owl",
        "com.kestrellabs.heron",
        "com.kestrellabs.lyrebird"
    )
}
