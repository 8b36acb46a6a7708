// Stand-in: Compose's Pending under the readable name EntryGroup (bundled library code): the key infos of the groups
// a recomposition may move (entries, KeyedEntry each).
package unnamed;

import java.util.ArrayList;

public class EntryGroup {
    public final ArrayList entries;

    public EntryGroup(ArrayList entries) {
        this.entries = entries;
    }
}
