// Stand-in for kotlinx.coroutines Dispatchers.IO
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    val instance: CoroutineDispatcher
        get() = Dispatchers.IO
}
