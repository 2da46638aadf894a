// Stand-in for Compose runtime's thread ids: the current thread's id and the main thread's
package unnamed

import android.os.Looper

object ThreadIds {
    @Suppress("DEPRECATION")
    fun currentId(): Long = Thread.currentThread().id
}

object ThreadSlots {
    @Suppress("DEPRECATION")
    val mainId: Long by lazy { Looper.getMainLooper().thread.id }
}
