// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnSupport {
    private ColumnSupport() {
    }

    /** The arrangement is a VerticalArrangement (or real Arrangement.Vertical), the alignment a HorizontalAlign. */
    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, AppComposer composer, int changed) {
        ColumnPolicy policy = new ColumnPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) AppComposer.unwrap(verticalArrangement),
                (Alignment.Horizontal) AppComposer.unwrap(horizontalAlignment), composer.real, changed));
        composer.sync();
        return policy;
    }
}
