package unnamed

import androidx.compose.animation.core.AnimationSpec

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Suspending float command dispatch. */
internal suspend fun runFloatCall(ctx: FloatCallContext, value: Float, spec: AnimationSpec<Float>) {
    ctx.target.animateTo(value, spec)
}

/** Hands an [AmountValue] to the frame clock of the current context until [scope] is no longer active. */
internal suspend fun runAmountLoop(scope: CoroutineScope, service: AmountProvider) {
    // Read once before the loop, so every frame gets the same level.
    var level = motionScaleOf(scope.coroutineContext)
    while (scope.isActive) {
        // The frame clock comes from the caller's own context, not from scope's context.
        frameClockOf(coroutineContext).withFrameNanos(AmountValue(service, level))
    }
}
