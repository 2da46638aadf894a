// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class RowSupport {
    private RowSupport() {
    }

    /** The arrangement is a real Arrangement.Horizontal or a SpacedArrangement, the alignment a VerticalAlign. */
    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, AppComposer composer, int changed) {
        RowPolicy policy = new RowPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) AppComposer.unwrap(horizontalArrangement),
                (Alignment.Vertical) AppComposer.unwrap(verticalAlignment), composer.real, changed));
        composer.sync();
        return policy;
    }
}
