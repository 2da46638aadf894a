// Stand-in for ui AwaitPointerEventScope under the names the long-press loop (ModelPicker) uses
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** Reads pointer events of the scope it wraps; call it only from inside that scope's gesture block. */
class ModelFetcher(val requests: AwaitPointerEventScope) {
    suspend fun fetch(stage: ModelStage): PointerEvent = awaitEvent(requests, stage.pass)
}

// Taken as a plain suspend function, so a wrapper may call it on the scope's behalf.
private val awaitEvent: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = AwaitPointerEventScope::awaitPointerEvent

/** The pointer-event passes the loop reads. */
enum class ModelStage(val pass: PointerEventPass) { Main(PointerEventPass.Main), Final(PointerEventPass.Final) }

val PointerEvent.kind: Int get() = PointerClassification.of(this)
