// Stand-in: Compose's AndroidComposeViewAccessibilityDelegateCompat under the renamed name o9 (bundled library code): q() = accessibility is off for the view; E/F the traversal-before/after ids by node id, G/H their extra keys.
package unnamed;

import java.util.HashMap;

public class o9 {
    public final IntIdMap E = new IntIdMap();
    public final IntIdMap F = new IntIdMap();
    public final String G = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String H = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    /** The stand-in reports its nodes as visible. */
    public boolean q() {
        return false;
    }

    /** An int-to-int map: d(key) gives -1 for a missing key. */
    public static final class IntIdMap {
        private final HashMap<Integer, Integer> values = new HashMap<>();

        public int d(int key) {
            Integer value = values.get(key);
            return value == null ? -1 : value;
        }

        public void put(int key, int value) {
            values.put(key, value);
        }
    }
}
