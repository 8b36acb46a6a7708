// Stand-in: Kotlin's EmptyMap object under the tree's name (bundled library code): emptyMap() is this very instance.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();
    /** The same empty map, typed as its one reader (Bits.kt's JsonObject(EmptyMap.instance)) takes it. */
    public static final Map<String, kotlinx.serialization.json.JsonElement> instance = INSTANCE;
}
