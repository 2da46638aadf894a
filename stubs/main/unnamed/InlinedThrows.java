// Stand-in for the stdlib's inlined throws: a failed requirement at a sheet line, first { } finding nothing, a when without a match
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class InlinedThrows {
    private InlinedThrows() {
    }

    /** Throws IllegalArgumentException with the message followed by the line number. */
    public static void failAtLine(String message, int line) {
        throw new IllegalArgumentException(message + line);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
