// Stand-in for Compose's MutationInterruptedException: the cancellation a newer mutation gives the older one
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelCause extends CancellationException {
    /** Kind 0 is the interrupted mutation, the only kind the code builds. */
    public CancelCause(String message, byte kind) {
        super(message);
    }
}
