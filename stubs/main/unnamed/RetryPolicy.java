// Stand-in for a dialog's Shape (RetryingSync's policy) and, through defaultPolicy(), kotlinx NonCancellable for recovery steps
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.NonCancellable;

public interface RetryPolicy extends Shape {
    /** The context a step runs in when it must finish although its coroutine was cancelled. */
    static NonCancellable defaultPolicy() {
        return NonCancellable.INSTANCE;
    }
}
