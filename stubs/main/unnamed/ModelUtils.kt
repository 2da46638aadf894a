// Stand-in for ui pointer-change helpers (changedToUp, isOutOfBounds) under the names ModelPicker uses
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

object ModelUtils {
    fun isSettled(change: PointerInputChange) = change.changedToUpIgnoreConsumed()

    fun isOutOfRange(change: PointerInputChange, size: IntSize, padding: Size) = change.isOutOfBounds(size, padding)
}
