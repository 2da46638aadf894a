package unnamed

import kotlin.jvm.internal.Ref

class ModelPicker(
    private val selectionState: Ref.BooleanRef,
    private val snapshot: Ref.ObjectRef<ModelItem>,
    private val outState: Ref.ObjectRef<ModelItem?>
) {
    /**
     * Each pass fetches Main then Final and loops until some check ends it.
     */
    suspend operator fun invoke(service: ModelFetcher) {
        var grew = false

        while (!grew) {
            val mainResult = service.fetch(ModelStage.Main)
            // An empty Main list also counts as all settled.
            var anyInternal = mainResult.items.all { ModelUtils.isSettled(it) }
            if (anyInternal) grew = true

            for (item in mainResult.items) {
                if (item.isHandled() || ModelUtils.isOutOfRange(item, service.requests.extent, service.pageIndex())) {
                    grew = true
                    break
                }
            }
            if (mainResult.kind == 2) {
                selectionState.element = true
                grew = true
            }

            val finalResult = service.fetch(ModelStage.Final)
            val hasInternalInFinal = finalResult.items.any { it.isHandled() }
            if (hasInternalInFinal) grew = true

            val areListsIdentical = ModelComparator.isDetached(mainResult, snapshot.element.id)

            // Returning here leaves outState as the previous pass set it.
            if (areListsIdentical) {
                // Follow another active item, or stop when none is left
                val selectedItem = mainResult.items.firstOrNull { it.isActive } ?: return
                snapshot.element = selectedItem
                outState.element = selectedItem
            } else {
                val foundItem = mainResult.items.firstOrNull { it.id == snapshot.element.id }
                // Becomes null when the snapshot's id is no longer listed.
                outState.element = foundItem
            }
        }
    }
}
