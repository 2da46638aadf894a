// Stand-in for ui pointer-change helpers (changedToUp, isOutOfBounds) under ModelPicker's names; resolve() is ui-text resolveDefaults
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object ModelUtils {
    fun isSettled(change: PointerInputChange) = change.changedToUpIgnoreConsumed()

    fun isOutOfRange(change: PointerInputChange, size: IntSize, padding: Size) = change.isOutOfBounds(size, padding)

    // ScopeCache's: ui-text resolveDefaults, a style with every unset attribute given its default for the direction.
    @JvmStatic
    fun resolve(style: TextStyleSpec, direction: LayoutDirection) = TextStyleSpec(resolveDefaults(style.real, direction))
}
