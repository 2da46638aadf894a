// Stand-in for kotlin.text.Regex: a compiled pattern, which the code reads as the field nativePattern
package unnamed;

import java.util.regex.Pattern;

public class PatternRegex {
    public final Pattern nativePattern;

    public PatternRegex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }
}
