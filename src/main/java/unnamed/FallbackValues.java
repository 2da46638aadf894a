package unnamed;

/** The value handed out where no other value applies; compared by identity. */
public final class FallbackValues {
    public static final Object VALUE = new Object();

    private FallbackValues() {
    }
}
