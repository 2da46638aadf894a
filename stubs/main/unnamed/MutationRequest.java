// Stand-in for foundation MutatorMutex.Mutator: one mutation's priority and the job it runs in
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job job;

    public MutationRequest(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
