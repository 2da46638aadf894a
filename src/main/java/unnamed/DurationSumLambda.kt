/*
 * Subtracts from the input what the timer actually advanced, after the clock's pre-consume and
 * post-consume adjustments.
 */
package unnamed

class DurationSumLambda(
    private val timer: DurationTimer,
) {
    suspend fun run(it: PackedValue): PackedValue {
        val elapsed = (it - timer.clock.preConsume(it))
        val waited = timer.advance(elapsed)
        val overshoot = (elapsed - waited)
        val advance = (waited - timer.clock.postConsume(overshoot, waited))
        return it - advance
    }
}
