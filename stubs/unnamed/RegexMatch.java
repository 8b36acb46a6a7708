// Stand-in: Kotlin's MatchResult under the name RegexMatch (bundled library code): value, range (IntRange2) and groups.
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public final class RegexMatch {

    public final MatchGroups groups;

    private final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
        this.groups = new MatchGroups(match.getGroups());
    }

    public String value() {
        return match.getValue();
    }

    public String getValue() {
        return match.getValue();
    }

    public IntRange2 range() {
        IntRange range = match.getRange();
        return new IntRange2(range.getFirst(), range.getLast(), 1);
    }

    public IntRange2 getRange() {
        return range();
    }

    /** The text of each group (groupValues). */
    public GroupList groups() {
        return new GroupList(match.getGroupValues());
    }

    /**
     * Unlike Kotlin's MatchResult.groups, this returns group texts; the MatchGroupCollection
     * wrapper is the groups field.
     */
    public GroupList getGroups() {
        return groups();
    }

    public RegexMatch next() {
        MatchResult next = match.next();
        return next == null ? null : new RegexMatch(next);
    }

    @Override
    public String toString() {
        return match.toString();
    }
}
