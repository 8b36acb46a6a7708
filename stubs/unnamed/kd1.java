// Stand-in: kotlin's EmptyMap under the renamed name kd1 (bundled library code); f = the served empty map.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class kd1 {
    public static final Map f = MapsKt.emptyMap();

    private kd1() {
    }
}
