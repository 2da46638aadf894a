// Stand-in for kotlin.text.Regex under TeachbaseScreensKt's name (an alias of PatternRegex that shows nativePattern as pattern)
package unnamed;

import java.util.regex.Pattern;

public final class RegexHolder extends PatternRegex {
    public final Pattern pattern;

    /** pattern's text is the regular expression. */
    public RegexHolder(Object pattern) {
        super(pattern.toString());
        this.pattern = nativePattern;
    }
}
