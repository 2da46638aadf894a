/*
 * Wraps either a LayoutSource, queried by computeOffset with a one-entry cache, or a suspending
 * producer whose results accumulate sums. Each method casts source to the kind it needs, so
 * calling the one that does not match the constructor throws ClassCastException.
 */
package unnamed

internal class ScrollOffsetTracker {
    private val source: Any
    private var cachedKey: Int

    // Cached offset when built from a layout, running total when built from a producer.
    private var accumulated = 0f

    constructor(source: LayoutSource) {
        this.source = source
        // For non-negative offsets every key is at least 0, so -1 never matches.
        cachedKey = -1
    }

    constructor(cachedKey: Int, source: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.source = source
    }

    fun computeOffset(offset: Int, checkBoundary: Boolean, cache: Boolean, usePrimary: Boolean): Float {
        val owner = source as LayoutSource
        val atBoundary = if (checkBoundary) {
            val line = LayoutUtils.lineForOffset(owner.layout, offset, checkBoundary)
            val start = owner.layout.getLineStart(line)
            val end = owner.lineEnd(line)
            offset == start || offset == end
        } else false
        // Packs the offset and both flags into four slots per offset: offset 5, primary, not at a
        // boundary gives 21.
        val key = offset * 4 + (if (usePrimary) (if (atBoundary) 0 else 1) else if (atBoundary) 2 else 3)
        if (cachedKey == key) return accumulated
        val result = if (usePrimary) owner.primaryPosition(offset, checkBoundary) else owner.secondaryPosition(offset, checkBoundary)
        // With cache false the previous entry is kept.
        if (cache) {
            cachedKey = key
            accumulated = result
        }
        return result
    }

    suspend fun accumulate(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        val step = (source as suspend (Float) -> Float)(delta)
        accumulated += step
    }
}
