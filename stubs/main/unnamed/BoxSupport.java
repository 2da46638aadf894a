// Stand-in for androidx.compose.foundation.layout.BoxKt: Box(modifier) and the Box measure policy.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxSupport {
    private BoxSupport() {
    }

    /** An empty Box with the modifier. */
    public static void box(Object modifier, AppComposer composer, int changed) {
        BoxKt.Box((Modifier) AppComposer.unwrap(modifier), composer.real, changed);
        composer.sync();
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) AppComposer.unwrap(alignment), propagateMinConstraints));
    }
}
