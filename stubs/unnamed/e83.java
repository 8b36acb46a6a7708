// Stand-in: Kotlin's MatchResult.groupValues list under the renamed name e83 (bundled library code): each group's text, "" when it did not take part.
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public class e83 extends AbstractList<String> {
    private final Matcher matcher;

    public e83(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
