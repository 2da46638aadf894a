// Stand-in for foundation's rememberPagerState.
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.jvm.functions.Function0;

public final class PagerSupport {
    /** The day pager's first page: page 365 shows today. */
    public static final int INITIAL_PAGE = 365;

    private PagerSupport() {
    }

    /** pageCount gives the number of pages; mask bit 2 leaves the page offset at 0. */
    public static PagerState rememberPagerState(Object pageCount, AppComposer composer, int changed, int mask) {
        PagerState state = PagerStateKt.rememberPagerState(INITIAL_PAGE, 0.0f, (Function0) pageCount, composer.real, 0, mask);
        composer.sync();
        return state;
    }
}
