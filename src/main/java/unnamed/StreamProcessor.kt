package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Talks to the GPT bridge, which accepts the Teachbase sign-in: [fetchToken] gives the Teachbase
 * access token the bridge checks, [process] streams one reply through [runGptChat].
 */
class StreamProcessor(val client: OkHttpClient, private val teachbase: TeachbaseAuth) {

    /** The saved access token, refreshed first when it expires within a minute; forceAuth refreshes it in any case. */
    suspend fun fetchToken(forceAuth: Boolean): String {
        if (!forceAuth) return teachbase.fetchAccessToken()
        return withContext(Dispatchers.IO) {
            val session = teachbase.getSavedSession() ?: throw TeachbaseException("Войдите в Teachbase")
            teachbase.refreshSession(session)!!.getString("access_token")
        }
    }

    /**
     * runGptChat reads the stream with blocking calls, so it runs on the IO dispatcher, off the main
     * thread. Cancelling cancels the call, whose read then fails: that is reported as the cancellation.
     */
    suspend fun process(history: List<ChatMessage>, context: JSONObject?, handler: suspend (String) -> Unit) =
        withContext(Dispatchers.IO) {
            try {
                runGptChat(history, context, this@StreamProcessor, handler)
            } catch (e: IOException) {
                ensureActive()
                throw e
            }
        }
}
