// Stand-in for ContentTextUtils.HorizontalPager's restart lambda (R8 name): a recomposition repeats the call with the resolved arguments.
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y71 implements Function2<Object, Object, Object> {
    public final PagerState items;
    public final UiModifier modifier;
    public final PaddingSpec paddingValues;
    public final PageSize alignment;
    public final VerticalAlign verticalArrangement;
    public final TargetedFlingBehavior controller;
    public final boolean focusable;
    public final Function1 onFocusChanges;
    public final g21 scrollBehavior;
    public final qr1 state;
    public final i6 shape;
    public final Object content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public y71(PagerState items, UiModifier modifier, PaddingSpec paddingValues, PageSize alignment, VerticalAlign verticalArrangement, TargetedFlingBehavior controller, boolean focusable, Function1 onFocusChanges, g21 scrollBehavior, qr1 state, i6 shape, Object content, int changed, int changed1, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.alignment = alignment;
        this.verticalArrangement = verticalArrangement;
        this.controller = controller;
        this.focusable = focusable;
        this.onFocusChanges = onFocusChanges;
        this.scrollBehavior = scrollBehavior;
        this.state = state;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        ContentTextUtils.HorizontalPager(items, modifier, paddingValues, alignment, verticalArrangement, controller, focusable, onFocusChanges, scrollBehavior, state, shape, content, (AppComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
