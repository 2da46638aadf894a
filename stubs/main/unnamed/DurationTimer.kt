// Stand-in for foundation ScrollingLogic's fling step: the fling animation and the nested-scroll dispatcher around it
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

class DurationTimer(val clock: Clock, private val fling: suspend (PackedValue) -> PackedValue) {
    /** Runs the fling with the given velocity and returns the velocity left over. */
    suspend fun advance(available: PackedValue): PackedValue = fling(available)

    /** Hands the pre- and post-fling passes on to the real nested-scroll dispatcher. */
    class Clock(private val dispatcher: NestedScrollDispatcher) {
        suspend fun preConsume(available: PackedValue) = packed(dispatcher.dispatchPreFling(velocity(available)))

        suspend fun postConsume(consumed: PackedValue, available: PackedValue) =
            packed(dispatcher.dispatchPostFling(velocity(consumed), velocity(available)))

        private fun velocity(value: PackedValue) = Velocity(value.x, value.y)

        private fun packed(value: Velocity) = PackedValue.of(value.x, value.y)
    }
}
