package unnamed;

/** The policy Defaults.defaultPolicy() returns; DEFAULT is the one instance it hands out. */
public final class Policy {
    public static final Policy DEFAULT = new Policy();

    private Policy() {
    }
}
