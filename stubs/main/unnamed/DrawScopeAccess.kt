// Stand-in for ui-graphics DrawScope: packedSize() is the packed size, drawCircleWithDefaults is drawCircle$default.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawScopeAccess(@JvmField val scope: DrawScope) {
    // Width in the high and height in the low 32 bits.
    fun packedSize(): Long = scope.size.let { it.width.toRawBits().toLong() shl 32 or (it.height.toRawBits().toLong() and 0xffffffffL) }

    companion object {
        // Bits of mask take the defaults: 2 radius, 4 center, 8 up alpha, style, colour filter, blend mode.
        @JvmStatic
        fun drawCircleWithDefaults(target: DrawScopeAccess, color: Long, radius: Float, center: Long, mask: Int) = with(target.scope) {
            drawCircle(
                color = Color(color.toULong()),
                radius = if (mask and 0x2 != 0) size.minDimension / 2f else radius,
                center = if (mask and 0x4 != 0) this.center else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())),
            )
        }
    }
}
