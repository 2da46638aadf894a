// Stand-in for foundation's drag gesture detection (the awaitEachGesture block of a drag node)
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

import kotlin.jvm.internal.Ref

/**
 * One drag gesture: waits for a down, for the touch slop (along [orientation] when set, the slop
 * overshoot kept in [overSlop]) unless [awaitSlop] says not to, then reports start, each move and
 * the end, or the cancel when the pointer is consumed elsewhere.
 */
fun GestureBlock(
    onDrag: ComposerSetter,
    overSlop: Ref.FloatRef,
    orientation: Orientation?,
    awaitSlop: () -> Boolean,
    onDragEnd: (Any?) -> Any?,
    onDragStart: ComposerSetter,
    onDragCancel: () -> Unit,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    var start = Offset.Zero
    val moved: PointerInputChange? = if (!awaitSlop()) down else when (orientation) {
        Orientation.Horizontal -> awaitHorizontalTouchSlopOrCancellation(down.id) { change, over ->
            change.consume(); overSlop.element = over; start = Offset(over, 0f)
        }
        Orientation.Vertical -> awaitVerticalTouchSlopOrCancellation(down.id) { change, over ->
            change.consume(); overSlop.element = over; start = Offset(0f, over)
        }
        null -> awaitTouchSlopOrCancellation(down.id) { change, over -> change.consume(); start = over }
    }
    if (moved != null) {
        onDragStart(moved, start)
        onDrag(moved, start)
        var last = moved
        val step: (PointerInputChange) -> Unit = { last = it; onDrag(it, it.positionChange()); it.consume() }
        val ended = when (orientation) {
            Orientation.Horizontal -> horizontalDrag(moved.id, step)
            Orientation.Vertical -> verticalDrag(moved.id, step)
            null -> drag(moved.id, step)
        }
        if (ended) onDragEnd.invoke(last) else onDragCancel()
    }
}
