// Stand-in for kotlin.text's MatcherMatchResult (a Regex match) and Regex.find
package unnamed;

import java.util.regex.Matcher;

public final class MatcherMatch {
    private final Matcher matcher;

    /** input is the text matched, which matcher already holds. */
    public MatcherMatch(Matcher matcher, String input) {
        this.matcher = matcher;
    }

    /** The first match at or after from, or null. */
    public static MatcherMatch find(Matcher matcher, int from, String input) {
        return matcher.find(from) ? new MatcherMatch(matcher, input) : null;
    }

    public MatchGroups getGroups() {
        return new MatchGroups(matcher);
    }

    /** Group 0 is the whole match; a group that did not take part gives "". */
    public GroupValueList groupValues() {
        return new GroupValueList(matcher);
    }
}
