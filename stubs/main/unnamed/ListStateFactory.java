// Stand-in for foundation's rememberLazyListState.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class ListStateFactory {
    private ListStateFactory() {
    }

    /** mask bit 1 leaves the first visible item, bit 2 its scroll offset at 0. */
    public static LazyListState remember(int firstVisibleItemIndex, AppComposer composer, int mask) {
        LazyListState state = LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer.real, 0, mask);
        composer.sync();
        return state;
    }
}
