// Stand-in for foundation's Pager (R8 name): lays out ContentTextUtils.HorizontalPager's pages with the real HorizontalPager.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer

object pl0 {
    // The overscroll argument is not handed on: foundation 1.7.5's pager applies the platform
    // overscroll itself. The flags are those of the first-commit call; the real pager keeps its own.
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        modifier: UiModifier, state: PagerState, contentPadding: PaddingSpec, flingBehavior: TargetedFlingBehavior, userScrollEnabled: Boolean,
        overscroll: i6?, pageSize: PageSize, nestedScroll: g21, key: Function1<Any?, Any?>?, verticalAlignment: VerticalAlign,
        snapPosition: qr1, content: Any, composer: AppComposer, changed: Int, changed1: Int,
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
