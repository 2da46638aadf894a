// Stand-in for the stdlib throw helpers under ScheduleXlsxParser's names (an alias of ComposeErrors)
package unnamed;

public final class CoroutineUtils extends ComposeErrors {
    private CoroutineUtils() {
    }

    /** An invalid value (require): IllegalArgumentException. */
    public static void failInvalid(Object message) {
        illegalArgument(message);
    }

    /** A missing part of the input (requireNotNull): IllegalArgumentException. */
    public static void failMissing(String message) {
        illegalArgument(message);
    }

    /** A failed check (check): IllegalStateException. */
    public static void failState(String message) {
        illegalState(message);
    }
}
