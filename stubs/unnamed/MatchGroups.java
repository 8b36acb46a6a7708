// Stand-in: Kotlin's MatchGroupCollection under the name MatchGroups (bundled library code); group(i) is null for a group that did not match.
package unnamed;

import kotlin.text.MatchGroupCollection;

public final class MatchGroups {

    private final MatchGroupCollection groups;

    public MatchGroups(MatchGroupCollection groups) {
        this.groups = groups;
    }

    public MatchGroup group(int index) {
        kotlin.text.MatchGroup group = groups.get(index);
        return group == null ? null
                : new MatchGroup(group.getValue(), group.getRange().getFirst(), group.getRange().getLast());
    }

    public int size() {
        return groups.size();
    }
}
