// Stand-in for androidx.collection and Compose collection names: MutableScatterMap, its empty group, MutableVector
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.runtime.collection.MutableVector

typealias KeyedStore = MutableScatterMap<Any, Any>

/** A growable vector with room for capacity elements before it grows. */
fun GrowableArray(capacity: Int): MutableVector<Any?> = MutableVector(capacity)

object ScatterGroups {
    /** The shared empty scatter map, which a new map starts from. */
    val empty: ScatterMap<Any?, Any?> = emptyScatterMap()
}
