// Stand-in for ui-graphics graphicsLayer$default (its constant arguments removed): scaleX, scaleY, alpha, rotationZ, shape and the defaults mask.
package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

object GraphicsLayers {
    @JvmStatic
    fun graphicsLayer(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape?, mask: Int): UiModifier =
        UiModifier.of(
            modifier.graphicsLayer(
                scaleX = if (mask and 0x1 != 0) 1f else scaleX,
                scaleY = if (mask and 0x2 != 0) 1f else scaleY,
                alpha = if (mask and 0x4 != 0) 1f else alpha,
                rotationZ = if (mask and 0x100 != 0) 0f else rotationZ,
                shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
            )
        )
}
