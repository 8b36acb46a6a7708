// Stand-in: kotlinx.serialization's JsonArrayBuilder.add(String) under the name JsonParseUtils (bundled library code), on a plain list of elements.
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonElementKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class JsonParseUtils {
    private JsonParseUtils() {
    }

    /** Adds JsonPrimitive(value) to the element list. */
    public static boolean addString(String value, List elements) {
        return elements.add(JsonElementKt.JsonPrimitive(value));
    }
}
