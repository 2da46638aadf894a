// Stand-in for kotlinx.coroutines Mutex: the lock a MutationSlot's mutations run under
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutationLock : Mutex by Mutex()
