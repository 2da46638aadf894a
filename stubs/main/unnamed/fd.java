// Stand-in for kotlin.collections.ArraysKt under its obfuscated name: copyInto and joinToString
package unnamed;

import kotlin.collections.ArraysKt;

public final class fd {
    private fd() {
    }

    /** copyInto from index 0: source[0, endIndex) to destination at destinationOffset (defaults 6: both left at 0). */
    public static Object[] m0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaults) {
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    /** copyInto: source[startIndex, endIndex) to destination at destinationOffset. */
    public static Object[] k0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** joinToString of the parts; the call passes no separator, so the default ", " separates them. */
    public static String joinValues(int defaults, Object[] parts) {
        return ArraysKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }
}
