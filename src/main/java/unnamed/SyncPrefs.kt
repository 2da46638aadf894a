package unnamed

import android.content.Context

/** The "sync pending" flag: course details changed since the catalogue was last reloaded. */
object SyncPrefs {
    private const val KEY = "sync.pending"

    fun setSyncPending(context: Context, pending: Boolean) {
        prefs(context).edit().putBoolean(KEY, pending).apply()
    }

    fun isSyncPending(context: Context) = prefs(context).getBoolean(KEY, false)

    private fun prefs(context: Context) = context.getSharedPreferences(AppContainer.PREFS, Context.MODE_PRIVATE)
}
