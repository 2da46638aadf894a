// Stand-in for the pager's final snapping bound (kind 1): which bound a fling of a velocity snaps to.
package unnamed;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class FinalSnappingBound implements Function3<Float, Float, Float, Float> {
    public final PagerState state;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public FinalSnappingBound(PagerState state, LayoutDirection layoutDirection, byte kind) {
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    // 0.5 is the pager's default positional threshold.
    @Override
    public Float invoke(Float flingVelocity, Float lowerBound, Float upperBound) {
        return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound(state, layoutDirection, 0.5f, flingVelocity, lowerBound, upperBound);
    }
}
