// Stand-in for foundation PagerState under the name the pager navigation uses
package unnamed

import androidx.compose.foundation.pager.PagerState

typealias TaskList = PagerState

suspend fun PagerState.scrollTo(page: Int) = scrollToPage(page)
