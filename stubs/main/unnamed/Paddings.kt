// Stand-in for foundation-layout's PaddingKt: padding modifiers and PaddingValues, in dp.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The masks mark sides left at their default, 0 dp, which the callers also pass as 0. */
object Paddings {
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingSpec(start, top, end, bottom)

    @JvmStatic
    fun padding(modifier: Any, all: Float) = UiModifier.of(real(modifier).padding(all.dp))

    @JvmStatic
    fun padding(modifier: Any, horizontal: Float, vertical: Float) = UiModifier.of(real(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun padding(modifier: Any, horizontal: Float, vertical: Float, mask: Int) = padding(modifier, horizontal, vertical)

    @JvmStatic
    fun padding(modifier: Any, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        UiModifier.of(real(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    private fun real(modifier: Any) = AppComposer.unwrap(modifier) as Modifier
}
