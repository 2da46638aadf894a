// Stand-in for ui HapticFeedback as the text handles use it: perform() is the text-handle-move feedback.
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class Haptics(private val feedback: HapticFeedback) {
    fun perform() = feedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
