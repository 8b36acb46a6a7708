// Stand-in: kotlinx's ScopeCoroutine parent links under the renamed name JobRegistry (bundled library code).
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class JobRegistry {
    private JobRegistry() {
    }

    /** Each scope coroutine (SafeNode) to the job it runs in. */
    public static final Map<Object, Object> jobs = Collections.synchronizedMap(new WeakHashMap<>());
}
