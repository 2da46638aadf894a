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
    /**
     * Each pass fetches Main then Final and loops until some check ends it.
     */
    suspend operator fun invoke(service: ModelFetcher) {
        var grew = false

        while (!grew) {
            val mainResult = service.fetch(ModelStage.Main)
            // An empty Main list also counts as all settled.
            var anyInternal = mainResult.changes.all { it.changedToUpIgnoreConsumed() }
            if (anyInternal) grew = true

            for (item in mainResult.changes) {
                if (item.isConsumed || item.isOutOfBounds(service.requests.size, service.requests.extendedTouchPadding)) {
                    grew = true
                    break
                }
            }
            if (mainResult.kind == 2) {
                selectionState.element = true
                grew = true
            }

            val finalResult = service.fetch(ModelStage.Final)
            val hasInternalInFinal = finalResult.changes.any { it.isConsumed }
            if (hasInternalInFinal) grew = true

            val areListsIdentical = ModelComparator.isDetached(mainResult, snapshot.element.id)

            // Returning here leaves outState as the previous pass set it.
            if (areListsIdentical) {
                // Follow another active item, or stop when none is left
                val selectedItem = mainResult.changes.firstOrNull { it.pressed } ?: return
                snapshot.element = selectedItem
                outState.element = selectedItem
            } else {
                val foundItem = mainResult.changes.firstOrNull { it.id == snapshot.element.id }
                // Becomes null when the snapshot's id is no longer listed.
                outState.element = foundItem
            }
        }
    }
}
