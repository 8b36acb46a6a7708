// Stand-in: Kotlin's MatchResult.groupValues (the text of each group, "" for one that did not match) under the name GroupList (bundled library code).
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class GroupList extends AbstractList {

    private final List values;

    public GroupList(List values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
