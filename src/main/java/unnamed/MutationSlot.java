package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds the running mutation, which a new mutation of at least the same priority can replace.
 */
public final class MutationSlot {
    /**
     * The current mutation that's being executed, used to interrupt and let a new mutation take over
     */
    public final AtomicReference<MutationRequest> current = new AtomicReference<>(null);
    public final Mutex lock = MutexKt.Mutex(false);

    /**
     * Makes the given mutation the current one and interrupts the one it replaced
     */
    public final void replace(MutationRequest newRequest) {
        while (true) {
            // Try to assign the new job if the current one isn't a higher priority
            final var oldRequest = current.get();
            // Equal priority is allowed to replace. Only a strictly higher current priority
            // rejects the new request, and the old one keeps running.
            if (oldRequest != null && newRequest.priority.compareTo(oldRequest.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }

            // Swap the current job to the new job, retrying while the current one is unchanged
            do {
                // The compare-and-set lets only one caller win. If another thread installs a
                // different request first, the outer loop re-reads it and checks priority again.
                if (current.compareAndSet(oldRequest, newRequest)) {
                    // Interrupt the old job if one was replaced
                    if (oldRequest != null) {
                        // Cancellation happens only after a successful swap, so a caller that
                        // loses the race never cancels anything.
                        oldRequest.job.cancel(new MutationInterruptedException());
                    }
                    return;
                }
            } while (current.get() == oldRequest);
        }
    }
}
