// Stand-in for ContentTextUtils.HorizontalPager's restart lambda: a recomposition repeats the call with the resolved arguments.
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HorizontalPagerRestart implements Function2<Object, Object, Object> {
    public final PagerState state;
    public final UiModifier modifier;
    public final PaddingSpec contentPadding;
    public final PageSize pageSize;
    public final VerticalAlign verticalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 key;
    public final PageScrollConnection nestedScroll;
    public final SnapRule snapPosition;
    public final Overscroll overscroll;
    public final Object content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public HorizontalPagerRestart(PagerState state, UiModifier modifier, PaddingSpec contentPadding, PageSize pageSize, VerticalAlign verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, Function1 key, PageScrollConnection nestedScroll, SnapRule snapPosition, Overscroll overscroll, Object content, int changed, int changed1, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.key = key;
        this.nestedScroll = nestedScroll;
        this.snapPosition = snapPosition;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ContentTextUtils.HorizontalPager(state, modifier, contentPadding, pageSize, verticalAlignment, flingBehavior, userScrollEnabled, key, nestedScroll, snapPosition, overscroll, content, (AppComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
