// Stand-in for the animator-scale ContentObserver: each settings change sends one element to the channel
package unnamed

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.SendChannel

class SettingObserver(private val changes: SendChannel<Any?>) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
