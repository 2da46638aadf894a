package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

/** Moves the pager one page back or forward, runs a plain scroll, or jumps to page 365. */
class ListNavigator(private val pager: PagerState, private val mode: Byte) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            // Modes 0 and 1 move only while the target page stays within 0 until pageCount.
            0 -> if (pager.currentPage - 1 >= 0) pager.scrollToPage(pager.currentPage - 1)
            1 -> if (pager.currentPage + 1 < pager.pageCount) pager.scrollToPage(pager.currentPage + 1)
            2 -> pager.scroll(MutatePriority.Default) { }
            else -> pager.scrollToPage(PagerSupport.INITIAL_PAGE)
        }
    }
}
