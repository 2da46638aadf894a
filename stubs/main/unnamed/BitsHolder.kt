// Stand-in for runtime SnapshotIdSet: ids below base in values, base..base+63 in lowBits, base+64..base+127 in highBits
package unnamed

class BitsHolder(val lowBits: Long, val highBits: Long, val base: Long, val values: LongArray?)
