// Who a chat trusts and blocks, and the groups whose members count as trusted (FunctionDispatcher kind 15).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ModerationPolicy {
    public final Set trusted = new HashSet();
    public final Set blocked = new HashSet();
    /** Groups by id: their members count as trusted in them. */
    public final Map<String, StoredGroup> groups = new HashMap<>();

    public boolean isTrusted(String author) {
        return trusted.contains(author);
    }

    public boolean isBlocked(String author) {
        return blocked.contains(author);
    }
}
