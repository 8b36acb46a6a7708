// Stand-in: kotlinx.serialization-json's JsonObjectBuilder under the renamed name d1 (bundled library code).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** e = put(value, key), d = build. */
public final class d1 extends JsonBuilder {
    public d1(int unused) {
        super(unused);
    }

    public final JsonElement e(JsonElement value, String key) {
        return put(value, key);
    }

    public final JsonObject d() {
        return build();
    }
}
