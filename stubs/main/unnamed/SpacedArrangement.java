// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

/** Space (dp) between children, for a column or a row; alignment places the group ((size, LayoutDirection) -> offset). */
public final class SpacedArrangement extends VerticalArrangement {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(new Arrangement.SpacedAligned(space, rtlMirror, (Function2) alignment, null));
    }
}
