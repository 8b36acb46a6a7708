package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group's entries being edited for a commit, keyed by number (extension types and the local
 * leaf's index): read, set and remove entries, list them in insertion order, then build.
 */
public class GroupState {
    public int leafIndex;
    private final LinkedHashMap<Integer, byte[]> extensions = new LinkedHashMap<>();

    public GroupState(int leafIndex) {
        this.leafIndex = leafIndex;
    }

    public final byte[] getExtension(int type) {
        return extensions.get(type);
    }

    public final void setExtension(int type, byte[] value) {
        extensions.put(type, value);
    }

    public final void removeExtension(int type) {
        extensions.remove(type);
    }

    /** Every entry as a PairValue of its number and its bytes, in insertion order. */
    public final ArrayList listExtensions() {
        ArrayList entries = new ArrayList();
        for (Map.Entry<Integer, byte[]> entry : extensions.entrySet()) {
            entries.add(new PairValue(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    /** The edited state, finished. */
    public static GroupState build(GroupState state) {
        return state;
    }
}
