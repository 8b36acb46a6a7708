// Stand-in: kotlinx.serialization-json's JsonElement factories and accessors (JsonElementKt) under the tree's name JsonNodes (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonNodes {
    private JsonNodes() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive stringOf(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive numberOf(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
