// Stand-in: DataStore's MutablePreferences under the tree's name PreferenceStore (bundled library code); one with PreferenceEditor (the object an edit block gets); ThrottledRequestHandler's limiter is a merged role (its block below).
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

public class PreferenceStore extends PreferenceEditor {

    public PreferenceStore(MutablePreferences preferences) {
        super(preferences);
    }

    // --- A merged role (ThrottledRequestHandler): the DM fetch limiter; nothing in the build makes one ---

    /** Guards enabled and seen. */
    public final Object lock = new Object();
    /** Whether failed fetches are counted. */
    public boolean enabled;
    /** The ids whose failed fetch was counted (at most 2000). */
    public final java.util.Set<String> seen = new java.util.HashSet<>();
    /** The failed-fetch counts by id. */
    public final Attempts rateLimiter = new Attempts();

    /** An id done with (fetched, refused or dropped): body not in the tree. */
    public void release(String id) {
        throw new UnsupportedOperationException("PreferenceStore.release: body not in the tree");
    }

    /** Failed-fetch counts by id, and whether they changed since last saved. */
    public static final class Attempts {
        public final Object lock = new Object();
        public final java.util.Map<String, Integer> counts = new java.util.HashMap<>();
        public boolean dirty;

        public void record(int count, String id) {
            counts.put(id, count);
        }
    }
}
