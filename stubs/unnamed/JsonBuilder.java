// Stand-in: kotlinx.serialization-json's JsonBuilder and JsonObjectBuilder under the merged name JsonBuilder (bundled library code).
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Two roles of one minified name. The Json settings builder (JsonBuilder(); Kotlin reads and writes
 * encodeDefaults, explicitNulls, ignoreUnknownKeys, isLenient, coerceInputValues), and the JSON object
 * builder (JsonBuilder(n); put(value, key), build()).
 */
public class JsonBuilder extends StatementBinder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonBuilder() {
    }

    public JsonBuilder(int unused) {
    }

    public final boolean getEncodeDefaults() {
        return a || finished || done;
    }

    public final void setEncodeDefaults(boolean value) {
        a = value;
        finished = value;
        done = value;
    }

    public final boolean getExplicitNulls() {
        return b && strict && valid;
    }

    public final void setExplicitNulls(boolean value) {
        b = value;
        strict = value;
        valid = value;
    }

    public final boolean getIgnoreUnknownKeys() {
        return c || enabled || bound || ignoreUnknown;
    }

    public final void setIgnoreUnknownKeys(boolean value) {
        c = value;
        enabled = value;
        bound = value;
        ignoreUnknown = value;
    }

    public final boolean isLenient() {
        return d || reset || lenient;
    }

    public final void setLenient(boolean value) {
        d = value;
        reset = value;
        lenient = value;
    }

    public final boolean getCoerceInputValues() {
        return h;
    }

    public final void setCoerceInputValues(boolean value) {
        h = value;
    }

    /** JsonObjectBuilder.put(key, element): the previous element under key. */
    public final JsonElement put(JsonElement value, String key) {
        return content.put(key, value);
    }

    public final JsonObject build() {
        return new JsonObject(content);
    }
}
