// Stand-in for runtime StateRecord (R8 name): the record type ValueMerger reads, writes and merges.
package unnamed;

public abstract class hy1 extends androidx.compose.runtime.snapshots.StateRecord {
}
