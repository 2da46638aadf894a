// Stand-in for foundation TextLayoutResultProxy: a text field's layout, with the inner text's offset in the field.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class LayoutInfo(@JvmField val result: TextLayoutResult, private val innerOffset: Offset = Offset.Zero) {
    // A point of the text layout in the field's coordinates, where the pointer moves.
    fun toLocal(position: Long): Long = (Offset(position) + innerOffset).packedValue

    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean): Int {
        var local = Offset(position) - innerOffset
        if (coerceInVisibleBounds) {
            val size = result.size
            local = Offset(local.x.coerceIn(0f, size.width.toFloat()), local.y.coerceIn(0f, size.height.toFloat()))
        }
        return result.getOffsetForPosition(local)
    }
}
