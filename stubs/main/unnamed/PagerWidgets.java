// Stand-in for foundation's HorizontalPager.
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;

public final class PagerWidgets {
    private PagerWidgets() {
    }

    /** key (page -> key) and content (PagerScope, page, Composer, changed) take effect; the rest stays default. */
    public static void horizontalPager(PagerState state, Object modifier, Object contentPadding, Object pageSize, Object pageCount,
            Object pageSpacing, boolean reverseLayout, Object key, Object nestedScroll, Object snapPosition, Object overscroll, Object content,
            AppComposer composer, int changed, int changed1, int mask) {
        WidgetsKt.horizontalPager(state, modifier == null ? Modifier.Companion : (Modifier) AppComposer.unwrap(modifier), key, content,
                composer.real, 0);
        composer.sync();
    }
}
