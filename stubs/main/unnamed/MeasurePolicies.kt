// Stand-in for a merged holder of foundation measure policies: simpleLayout is SimpleLayout's (children stacked at the top left).
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

object MeasurePolicies {
    // Each child gets the layout's constraints; the layout is as wide and as tall as its largest child.
    @JvmField
    val simpleLayout = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
