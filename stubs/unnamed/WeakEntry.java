// Stand-in: Coil's weak memory cache entry as its readers see it (bitmapRef, extras) (bundled library code); CacheEntry is the one implementation.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface WeakEntry {
    WeakReference getBitmapRef();

    Map<String, Object> getExtras();
}
