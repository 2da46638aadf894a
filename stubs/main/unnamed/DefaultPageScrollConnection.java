// Stand-in for foundation DefaultPagerNestedScrollConnection: the pager's own connection for a state.
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class DefaultPageScrollConnection extends PageScrollConnection {
    public final PagerState state;

    // The real connection is package-private; Pagers takes it from PagerDefaults.pageNestedScrollConnection.
    public DefaultPageScrollConnection(PagerState state) {
        super(null);
        this.state = state;
    }
}
