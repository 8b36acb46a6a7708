// Stand-in: Coil's ImageRequest as its memory-cache readers see it, under the renamed name LoadRequest (bundled library code).
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LoadRequest {
    /** CachePolicy: whether reads / writes of a cache are enabled. */
    public static final class CachePolicy {
        public static final CachePolicy ENABLED = new CachePolicy(true, true);
        public static final CachePolicy DISABLED = new CachePolicy(false, false);

        public final boolean readEnabled;
        public final boolean writeEnabled;

        public CachePolicy(boolean readEnabled, boolean writeEnabled) {
            this.readEnabled = readEnabled;
            this.writeEnabled = writeEnabled;
        }
    }

    /** Parameters: the request's extra entries by key. */
    public static final class Parameters {
        public final Map<String, Object> entryMap;

        public Parameters(Map<String, Object> entryMap) {
            this.entryMap = entryMap;
        }
    }

    public final Context context;
    public CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    public boolean allowHardware = true;
    /** Precision INEXACT: a cached bitmap near the requested size will do. */
    public boolean allowInexactSize = true;
    public List<Object> transformations = Collections.emptyList();
    public Parameters parameters = new Parameters(Collections.emptyMap());

    public LoadRequest(Context context) {
        this.context = context;
    }
}
