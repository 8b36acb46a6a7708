// Stand-in: kotlinx.serialization-json's JsonElement factories and accessors (JsonElementKt) under the renamed name lc2 (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** a/b/c = JsonPrimitive(Boolean/Number/String); i = jsonObject (a raw Map), j = jsonPrimitive; f = int, k = longOrNull, l = long. */
public final class lc2 {
    private lc2() {
    }

    public static JsonPrimitive a(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive b(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive c(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static int f(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    /** jsonObject, as the raw map the tree reads its entries from. */
    @SuppressWarnings("rawtypes")
    public static java.util.Map i(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive j(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static Long k(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }

    /** The content read as a long; text that is not one throws ic2 (the JSON decoding exception). */
    public static long l(JsonPrimitive primitive) {
        try {
            return JsonElementKt.parseLongImpl(primitive);
        } catch (kotlinx.serialization.json.internal.JsonException e) {
            throw new ic2(e.getMessage(), e);
        }
    }
}
