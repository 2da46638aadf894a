// Stand-in for foundation's Pager (R8 name): lays out DrawContentBlock's pages with the real HorizontalPager.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer

object pl0 {
    // The overscroll argument is not handed on: foundation 1.7.5's pager applies the platform
    // overscroll itself. The flags are those of the first-commit call; the real pager keeps its own.
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        modifier: UiModifier, state: PagerState, contentPadding: PaddingSpec, flingBehavior: rv1, userScrollEnabled: Boolean,
        overscroll: i6?, pageSize: yg1, nestedScroll: g21, key: Function1<Any?, Any?>?, verticalAlignment: VerticalAlign,
        snapPosition: qr1, content: Any, composer: AppComposer, changed: Int, changed1: Int,
    ) = ComposeBridge.invoke(composer) {
        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding.real,
            pageSize = pageSize.real,
            verticalAlignment = verticalAlignment.real,
            flingBehavior = flingBehavior.real,
            userScrollEnabled = userScrollEnabled,
            key = key?.let { pageKey -> { page: Int -> pageKey.invoke(page)!! } },
            pageNestedScrollConnection = nestedScroll.real ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition = snapPosition.real as SnapPosition,
        ) { page -> ComposableContent(content).invoke(this, page, currentComposer, 0) }
    }
}
