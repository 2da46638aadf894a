// Stand-in for small Kotlin string/hash helpers (concat, mixHash, ...) of the data files; a mixed holder.
package unnamed;

public final class ComposerHashUtil {
    private ComposerHashUtil() {
    }

    /** The string template "$prefix$value". */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** The string template "$prefix$first$middle$second". */
    public static String concatPair(Object first, Object second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** One step of a data class hashCode: (hash + value.hashCode()) * factor. */
    public static int mixHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
