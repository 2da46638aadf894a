// Stand-in for foundation PagerSnapDistance.atMost(1) (R8 name): a fling moves at most one page.
package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public final class k81 {
    public final PagerSnapDistance real = PagerSnapDistance.Companion.atMost(1);

    // Compared by the real object, so remember keys built from it stay equal across compositions.
    @Override
    public boolean equals(Object other) {
        return other instanceof k81 && real.equals(((k81) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
