// Stand-in for foundation-layout's PaddingValues: the real padding values, in dp.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField
    val real = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
