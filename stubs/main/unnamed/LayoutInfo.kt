// Stand-in for foundation TextLayoutResultProxy: a text field's layout, with the inner text's offset in the field.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

class LayoutInfo(@JvmField val result: TextLayoutResult, private val innerOffset: Offset = Offset.Zero) {
    // A point of the text layout in the field's coordinates, where the pointer moves.
    fun toLocal(position: Long): Long = PointerOffset.pack(PointerOffset.x(position) + innerOffset.x, PointerOffset.y(position) + innerOffset.y)

    fun getOffsetForPosition(position: Long, coerceInVisibleBounds: Boolean): Int {
        var x = PointerOffset.x(position) - innerOffset.x
        var y = PointerOffset.y(position) - innerOffset.y
        if (coerceInVisibleBounds) {
            x = x.coerceIn(0f, result.size.width.toFloat())
            y = y.coerceIn(0f, result.size.height.toFloat())
        }
        return result.getOffsetForPosition(Offset(x, y))
    }
}
