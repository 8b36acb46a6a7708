// Stand-in: kotlinx.serialization-json's Json.Default and JsonElement accessors (JsonElementKt), outlined under the merged name JsonConverter (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import standin.serialization.PrimitiveText;

public final class JsonConverter {
    public static final JsonCodec DEFAULT = zb2.d;

    private JsonConverter() {
    }

    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject toJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** jsonPrimitive, read at once by the callers (content()/text()). */
    public static PrimitiveText asPrimitive(JsonElement element) {
        return new PrimitiveText(JsonElementKt.getJsonPrimitive(element));
    }

    public static JsonPrimitive toPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive primitive(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
