// Stand-in for foundation's isPointerUp: whether the pointer with the id is no longer down in the event
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId

object ModelComparator {
    fun isDetached(event: PointerEvent, id: PointerId) = event.changes.firstOrNull { it.id == id }?.pressed != true
}
