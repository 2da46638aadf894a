// Stand-in for kotlin.text.Regex under CourseJson's name (an alias of PatternRegex that shows nativePattern as pattern)
package unnamed;

import java.util.regex.Pattern;

public final class RegexWrapper extends PatternRegex {
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        super(pattern);
        this.pattern = nativePattern;
    }
}
