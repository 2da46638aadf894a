// Stand-in for ui-graphics CanvasDrawScope's draw parameters (canvas, density, direction, packed size)
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val CanvasDrawScope.drawParams: DrawParams get() = DrawParams(drawContext)

/** The scope's draw context; size is packed like Size (width bits high, height bits low). */
class DrawParams(private val context: DrawContext) {
    var canvas: Canvas by context::canvas
    var density: Density by context::density
    var layoutDirection: LayoutDirection by context::layoutDirection
    var size: Long
        get() = (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)
        set(value) {
            context.size = Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))
        }
}
