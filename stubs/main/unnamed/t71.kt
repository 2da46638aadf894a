// Stand-in for foundation-layout PaddingValuesImpl (R8 name): padding from start, top, end and bottom in dp.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class t71(start: Float, top: Float, end: Float, bottom: Float) : s71(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
