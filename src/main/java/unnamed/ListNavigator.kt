package unnamed

import androidx.compose.foundation.MutatePriority

/** Moves the task list one step back or forward, runs a plain scroll, or jumps to index 365. */
class ListNavigator(private val taskList: TaskList, private val mode: Byte) {
    suspend operator fun invoke() {
        when (mode.toInt()) {
            // Modes 0 and 1 move only while the target page stays within 0 until pageCount.
            0 -> if (taskList.currentPage - 1 >= 0) taskList.scrollTo(taskList.currentPage - 1)
            1 -> if (taskList.currentPage + 1 < taskList.pageCount) taskList.scrollTo(taskList.currentPage + 1)
            2 -> taskList.scroll(MutatePriority.Default) { }
            else -> taskList.scrollTo(365)
        }
    }
}
