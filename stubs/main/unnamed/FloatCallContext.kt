// Stand-in for animation-core pieces under FloatSuspendCall's names: an Animatable target, frame callbacks
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

class FloatCallContext(val target: Animatable<Float, AnimationVector1D>)

/** Gets each frame time with the motion duration scale read when the loop started. */
fun interface AmountProvider {
    fun onFrame(frameTimeNanos: Long, scale: Float)
}

class AmountValue(private val service: AmountProvider, private val level: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = service.onFrame(frameTimeNanos, level)
}

fun motionScaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!
