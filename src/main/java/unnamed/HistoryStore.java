// Per-key history lists (StateMachine kind 19: owner maps a key to its entries, at most eight).
package unnamed;

import java.util.HashMap;

public final class HistoryStore {
    public final Object owner = new HashMap();
}
