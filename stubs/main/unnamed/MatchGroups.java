// Stand-in for kotlin.text.MatchGroupCollection, whose get gives the group's text
package unnamed;

import java.util.regex.Matcher;

public final class MatchGroups {
    private final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    /** The text of the group, or null when it did not take part in the match. */
    public String get(int index) {
        return matcher.start(index) >= 0 ? matcher.group(index) : null;
    }
}
