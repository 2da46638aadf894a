// Stand-in for foundation-layout's PaddingKt (R8 name b): padding modifiers and PaddingValues, in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppComposer
import unnamed.PaddingSpec
import unnamed.UiModifier

/** The masks mark sides left at their default, 0 dp, which the callers also pass as 0. */
object b {
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingSpec(start, top, end, bottom)

    @JvmStatic
    fun f(modifier: Any, all: Float) = UiModifier.of(real(modifier).padding(all.dp))

    @JvmStatic
    fun g(modifier: Any, horizontal: Float, vertical: Float) = UiModifier.of(real(modifier).padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun h(modifier: Any, horizontal: Float, vertical: Float, mask: Int) = g(modifier, horizontal, vertical)

    @JvmStatic
    fun i(modifier: Any, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        UiModifier.of(real(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    private fun real(modifier: Any) = AppComposer.unwrap(modifier) as Modifier
}
