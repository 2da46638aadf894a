/*
 * Exposes one shared default Config and one default Policy, both taken from their DEFAULT
 * constants.
 */
package unnamed;

public abstract class Defaults {
    public static final Config DEFAULT_CONFIG = Config.DEFAULT;

    static {
        int level = Platform.LEVEL;
    }

    public static final Policy defaultPolicy() {
        return Policy.DEFAULT;
    }
}
