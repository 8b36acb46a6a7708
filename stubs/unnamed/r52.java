// Stand-in: Compose UI's ImageVectorCache under the renamed name r52 (bundled library code): its map of weakly held entries.
package unnamed;

import java.util.HashMap;

public final class r52 {
    /** Key to a WeakReference of the cached entry. */
    public final HashMap a = new HashMap();
}
