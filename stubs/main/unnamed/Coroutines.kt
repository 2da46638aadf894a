// Stand-in for kotlinx.coroutines names under this code's names: Mutex, Deferred, FlowCollector, kotlin.time.TimedValue
package unnamed

import kotlin.time.TimedValue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

typealias SessionLock = Mutex
typealias PendingResult = Deferred<Any?>
typealias TimeValue = TimedValue<Any?>
typealias LongCollector = FlowCollector<Long>
