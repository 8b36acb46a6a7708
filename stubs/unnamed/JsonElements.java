// Stand-in: kotlinx.serialization-json's JsonElement accessors (JsonElementKt) under the tree's name JsonElements (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import standin.serialization.PrimitiveText;

public final class JsonElements {
    private JsonElements() {
    }

    public static JsonArray asArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    /** jsonPrimitive, read at once by the callers (content()/text()). */
    public static PrimitiveText asPrimitive(JsonElement element) {
        return new PrimitiveText(JsonElementKt.getJsonPrimitive(element));
    }
}
