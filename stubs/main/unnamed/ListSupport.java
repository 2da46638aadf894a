// Stand-in for foundation's LazyColumn.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ListSupport {
    private ListSupport() {
    }

    /**
     * content (LazyListScope -> Unit) adds the items; mask bits 0-7 (modifier, state, content padding,
     * reverse layout, arrangement, alignment, fling, scrolling) follow the real order.
     */
    public static void lazyColumn(Object modifier, LazyListState state, PaddingSpec contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, AppComposer composer,
            int changed, int mask) {
        LazyDslKt.LazyColumn((Modifier) AppComposer.unwrap(modifier), state, contentPadding == null ? null : contentPadding.real, false,
                (Arrangement.Vertical) AppComposer.unwrap(verticalArrangement), null, null, true, (Function1) content, composer.real, 0, mask & 0xFF);
        composer.sync();
    }
}
