// Stand-in for the compiler's string-template building: appends the last value and closing character
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
