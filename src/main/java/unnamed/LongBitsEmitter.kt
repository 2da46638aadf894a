/*
 * Emits the optional values array first, then base plus each set bit index of lowBits, then base
 * plus 64 plus each set bit of highBits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Suspend flag enumeration (bitmask longs). */
internal suspend fun emitLongBits(bits: BitsHolder, sink: FlowCollector<Long>) {
    val low = bits.lowBits
    val high = bits.highBits
    val base = bits.base
    val array = bits.values
    if (array != null) {
        for (v in array) sink.emit(v)
    }
    if (low != 0L) {
        // Example: low = 0b101 and base = 10 emit 10, then 12.
        for (bit in 0..63) if ((low and (1L shl bit)) != 0L) sink.emit(base + bit)
    }
    if (high != 0L) {
        for (bit in 0..63) if (((1L shl bit) and high) != 0L) sink.emit(base + 64 + bit)
    }
}
