// Stand-in for foundation's BackgroundKt and ClickableKt: background and clickable modifiers.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    /** background(brush). */
    @JvmStatic
    fun background(modifier: Any, brush: GradientBrush) = UiModifier.of(real(modifier).background(brush.real))

    /** background(color, shape). */
    @JvmStatic
    fun background(modifier: Any, color: Long, shape: Shape) = UiModifier.of(real(modifier).background(Color(color.toULong()), shape))

    /** clickable(onClick); the mask leaves enabled, label and role at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Any, interactionSource: Any?, onClick: Any, mask: Int) = UiModifier.of(real(modifier).clickable(onClick = onClick as () -> Unit))

    private fun real(modifier: Any) = AppComposer.unwrap(modifier) as Modifier
}
