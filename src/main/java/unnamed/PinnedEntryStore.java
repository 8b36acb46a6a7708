// A set of pinned entry keys kept in a file (StateMachine kind 15 adds "prefix:value" and rewrites the file).
package unnamed;

import java.util.HashSet;

public final class PinnedEntryStore {
    public final HashSet entries = new HashSet();
    public final ChatRef file;

    public PinnedEntryStore(ChatRef file) {
        this.file = file;
    }
}
