// Stand-in: Kotlin's buildMap builder (kotlin.collections.builders.MapBuilder) for JSON members under the renamed name JsonMapBuilder (bundled library code).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class JsonMapBuilder {
    private final LinkedHashMap<String, JsonElement> entries = new LinkedHashMap<>();

    public JsonElement put(String key, JsonElement value) {
        return entries.put(key, value);
    }

    /** The entries in insertion order, read-only. */
    public Map<String, JsonElement> build() {
        return java.util.Collections.unmodifiableMap(entries);
    }
}
