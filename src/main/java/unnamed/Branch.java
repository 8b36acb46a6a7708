package unnamed;

import java.util.List;

/** An MLS epoch branch of a group: the group and the ids of the own commits on it. */
public class Branch {
    public final String groupId;
    public final List<String> commitIds;

    public Branch(String groupId, List<String> commitIds) {
        this.groupId = groupId;
        this.commitIds = commitIds;
    }
}
