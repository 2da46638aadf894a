// Stand-in for foundation DefaultPagerNestedScrollConnection (R8 name): the pager's own connection for a state.
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class iz extends g21 {
    public final PagerState state;

    // The real connection is package-private; pl0 takes it from PagerDefaults.pageNestedScrollConnection.
    public iz(PagerState state) {
        super(null);
        this.state = state;
    }
}
