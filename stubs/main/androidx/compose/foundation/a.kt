// Stand-in for foundation's BackgroundKt and ClickableKt (R8 name a): background and clickable modifiers.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.AppComposer
import unnamed.GradientBrush
import unnamed.UiModifier

object a {
    /** background(brush). */
    @JvmStatic
    fun a(modifier: Any, brush: GradientBrush) = UiModifier.of(real(modifier).background(brush.real))

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Any, color: Long, shape: Shape) = UiModifier.of(real(modifier).background(Color(color.toULong()), shape))

    /** clickable(onClick); the mask leaves enabled, label and role at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Any, interactionSource: Any?, onClick: Any, mask: Int) = UiModifier.of(real(modifier).clickable(onClick = onClick as () -> Unit))

    private fun real(modifier: Any) = AppComposer.unwrap(modifier) as Modifier
}
