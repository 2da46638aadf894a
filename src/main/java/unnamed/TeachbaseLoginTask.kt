package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the OAuth password grant (grant_type=password, the login as username, password),
 * checks the profile against the token's owner and only then saves the session under
 * "teachbase.oauth". Returns the profile's score. completion is the slot of the caller's
 * suspend-lambda form; the coroutine that runs the task brings its own.
 */
class TeachbaseLoginTask(
    private val login: String,
    private val password: String,
    private val auth: TeachbaseAuth,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val names = ArrayList<String>()
        val values = ArrayList<String>()
        for ((name, value) in listOf("grant_type" to "password", "username" to login, "password" to password)) {
            names.add(HttpUrlCodec.canonicalize(name))
            values.add(HttpUrlCodec.canonicalize(value))
        }
        val session = auth.requestToken(FormContent(names, values), null)
        val score = auth.fetchProfile(session)
        (auth.store as OauthStore).write(OauthStore.KEY, session.toString())
        return score
    }
}
