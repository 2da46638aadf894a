// Stand-in for Compose's SynchronizedObject: a plain object to synchronize on
package unnamed

/** Kind 21 is the plain lock, the only kind the code builds; the lock holds no state. */
class SyncLock(kind: Byte)
