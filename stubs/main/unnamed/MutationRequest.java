// Stand-in for foundation MutatorMutex.Mutator: one mutation's priority and the job it runs in
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job lock;

    public MutationRequest(MutatePriority priority, Job lock) {
        this.priority = priority;
        this.lock = lock;
    }
}
