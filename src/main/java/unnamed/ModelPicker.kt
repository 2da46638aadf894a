/*
 * Follows one pointer through a gesture, fetching each event first at the Main stage and then at
 * the Final stage. It stops once every pointer has lifted, a change is consumed or out of bounds,
 * or the main result has kind 2. Each round writes the followed change to outState. When the
 * followed change is detached, snapshot moves to another pressed change.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds

import kotlin.jvm.internal.Ref

class ModelPicker(
    private val selectionState: Ref.BooleanRef,
    private val snapshot: Ref.ObjectRef<PointerInputChange>,
    private val outState: Ref.ObjectRef<PointerInputChange?>
) {
    suspend operator fun invoke(service: ModelFetcher) {
        var finished = false

        while (!finished) {
            val mainResult = service.fetch(ModelStage.Main)
            var allUp = mainResult.changes.all { it.changedToUpIgnoreConsumed() }
            // Setting finished does not stop the current round, so the Final fetch and the
            // tracking step below still run for the event that ended the loop.
            if (allUp) finished = true

            for (item in mainResult.changes) {
                if (item.isConsumed || item.isOutOfBounds(service.requests.size, service.requests.extendedTouchPadding)) {
                    finished = true
                    break
                }
            }
            if (mainResult.kind == 2) {
                selectionState.element = true
                finished = true
            }

            val finalResult = service.fetch(ModelStage.Final)
            val consumedInFinal = finalResult.changes.any { it.isConsumed }
            if (consumedInFinal) finished = true

            val detached = ModelComparator.isDetached(mainResult, snapshot.element.id)

            if (detached) {
                // Follow another active item, or stop when none is left
                val selectedItem = mainResult.changes.firstOrNull { it.pressed } ?: return
                snapshot.element = selectedItem
                outState.element = selectedItem
            } else {
                // outState becomes null when this event has no change with the followed id.
                val foundItem = mainResult.changes.firstOrNull { it.id == snapshot.element.id }
                outState.element = foundItem
            }
        }
    }
}
