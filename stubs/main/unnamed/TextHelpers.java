// Stand-in for the Compose compiler's key-hash update of a layout node; also the string templates the screens build.
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    /** The caller found the node new or its remembered hash different: remember the hash and set it on the node. */
    public static void updateKeyHash(int hash, AppComposer composer, int value, NodeSetter setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
        composer.sync();
    }

    /** prefix + first + middle + second, as the compiled string template gives it. */
    public static String countsLine(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number + suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
