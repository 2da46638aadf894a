// Stand-in for foundation's Pager: lays out ContentTextUtils.HorizontalPager's pages with the real HorizontalPager.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer

object Pagers {
    // The overscroll argument is not handed on: foundation 1.7.5's pager applies the platform
    // overscroll itself. The flags are those of the first-commit call; the real pager keeps its own.
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun horizontalPager(
        modifier: UiModifier, state: PagerState, contentPadding: PaddingSpec, flingBehavior: TargetedFlingBehavior, userScrollEnabled: Boolean,
        overscroll: Overscroll?, pageSize: PageSize, nestedScroll: PageScrollConnection, key: Function1<Any?, Any?>?, verticalAlignment: VerticalAlign,
        snapPosition: SnapRule, content: Any, composer: AppComposer, changed: Int, changed1: Int,
    ) = ComposeBridge.invoke(composer) {
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding.real,
            pageSize = pageSize,
            verticalAlignment = verticalAlignment.real,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            key = key?.let { pageKey -> { page: Int -> pageKey.invoke(page)!! } },
            pageNestedScrollConnection = nestedScroll.real ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition = snapPosition.real as SnapPosition,
        ) { page -> ComposableContent(content).invoke(this, page, currentComposer, 0) }
    }
}
