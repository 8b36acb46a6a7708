// Stand-in: AndroidX Navigation's NavigatorProvider annotation-name cache under the readable name NavigatorNameCache (bundled library code).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorNameCache {
    /** Navigator class to its @Navigator.Name value, filled on first lookup. */
    public static final Map<Class<?>, String> names = new HashMap<>();

    private NavigatorNameCache() {
    }
}
