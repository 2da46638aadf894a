// Stand-in for kotlin.text.StringsKt under its obfuscated name (an alias of StringUtilsKt with obfuscated member names)
package unnamed;

public final class py1 extends StringUtilsKt {
    private py1() {
    }

    /** contains, ignoring case when asked. */
    public static boolean M(String text, String other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** isBlank. */
    public static boolean T(String text) {
        return isBlank(text);
    }

    /** take: the first count characters. */
    public static String a0(String text, int count) {
        return take(text, count);
    }

    /** trim. */
    public static CharSequence b0(String text) {
        return trim(text);
    }
}
