// Stand-in for ui-text resolveDefaults (resolve), as ScopeCache uses it
package unnamed

import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object ModelUtils {
    // ScopeCache's: ui-text resolveDefaults, a style with every unset attribute given its default for the direction.
    @JvmStatic
    fun resolve(style: TextStyleSpec, direction: LayoutDirection) = TextStyleSpec(resolveDefaults(style.real, direction))
}
