// A chat group's state as the moderation check reads it: its members keyed by pubkey (lowercase).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class GroupUtils {
    private GroupUtils() {
    }

    /** The group's member state: each member of the stored group under its lowercase key. */
    public static State stateOf(StoredGroup group) {
        Map members = new LinkedHashMap();
        if (group != null && group.members != null) {
            for (Object member : group.members) {
                members.put(String.valueOf(member).toLowerCase(Locale.ROOT), member);
            }
        }
        return new State(members);
    }

    /** Members keyed by pubkey. */
    public static final class State {
        public final Map members;

        public State(Map members) {
            this.members = members;
        }
    }
}
