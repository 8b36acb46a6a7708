package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Reads the settings store's nested map (Keys.nestedMaps): JSON of group name to a map of string
 * entries, as AppSettings.saveNonEmpty writes it. No stored value reads as an empty map.
 */
public final class NestedMapParser {

    private NestedMapParser() {
    }

    public static Map parse(String json) {
        if (json == null || json.isEmpty()) {
            return new LinkedHashMap();
        }
        return (Map) Json.Default.decodeFromString(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE,
                BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), json);
    }
}
