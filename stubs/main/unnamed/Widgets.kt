// Stand-in helpers for Compose, material3 and foundation calls whose JVM names are mangled; the Java
// adapters of this package call them (composables with the explicit Composer tail).
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as RealColor
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    RealImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

fun addPath(builder: RealImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

fun solidColor(color: Long) = RealSolidColor(RealColor(color.toULong()))

fun linearGradient(colors: List<*>, end: Long) =
    Brush.linearGradient(colors.map { RealColor((it as Color).value.toULong()) }, end = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())))

fun withAlpha(alpha: Float, color: Long) = RealColor(color.toULong()).copy(alpha = alpha).value.toLong()
