// Stand-in for the stdlib/Compose throw helpers (require, check, error): each call throws
package unnamed;

public class ComposeErrors {
    protected ComposeErrors() {
    }

    /** A failed requirement (require): IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** A failed check (check/error): IllegalStateException. */
    public static void abort(String message) {
        throw new IllegalStateException(message);
    }
}
