// Stand-in for ui AwaitPointerEventScope under the names the long-press loop (ModelPicker) uses
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Reads pointer events of the scope it wraps; call it only from inside that scope's gesture block. */
class ModelFetcher(val requests: AwaitPointerEventScope) {
    suspend fun fetch(stage: ModelStage): PointerEvent = awaitEvent(requests, stage.pass)

    fun pageIndex() = requests.extendedTouchPadding
}

// Taken as a plain suspend function, so a wrapper may call it on the scope's behalf.
private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = AwaitPointerEventScope::awaitPointerEvent

/** The pointer-event passes the loop reads. */
enum class ModelStage(val pass: PointerEventPass) { Main(PointerEventPass.Main), Final(PointerEventPass.Final) }

typealias ModelItem = PointerInputChange

val AwaitPointerEventScope.extent get() = size
val PointerEvent.items: List<PointerInputChange> get() = changes
val PointerEvent.kind: Int get() = PointerClassification.of(this)
val PointerInputChange.isActive: Boolean get() = pressed
fun PointerInputChange.isHandled() = isConsumed
