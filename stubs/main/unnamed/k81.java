// Stand-in for foundation PagerSnapDistance.atMost(1) (R8 name): a fling moves at most one page.
package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public final class k81 {
    public final PagerSnapDistance real = PagerSnapDistance.Companion.atMost(1);
}
