package unnamed

/** When a streaming reply was last written to the store: [due] allows one write per [INTERVAL_MS]. */
class ResponseBuffer {
    private var savedAt = 0L

    fun due(now: Long = System.currentTimeMillis()): Boolean {
        if (now - savedAt < INTERVAL_MS) return false
        savedAt = now
        return true
    }

    companion object {
        const val INTERVAL_MS = 200L
    }
}
