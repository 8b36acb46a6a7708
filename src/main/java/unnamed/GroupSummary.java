package unnamed;

import java.util.List;

/** A group with its members' keys (ProfileFetchCoroutine kind 2 lists the members of the group it names). */
public final class GroupSummary {
    public final String id;
    public final List<String> memberKeys;

    public GroupSummary(String id, List<String> memberKeys) {
        this.id = id;
        this.memberKeys = memberKeys;
    }
}
