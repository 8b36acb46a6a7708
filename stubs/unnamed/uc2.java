// Stand-in: kotlinx.serialization-json's Json (as a StringFormat) under the renamed name uc2 (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** b = decodeFromString. */
@SuppressWarnings("rawtypes")
public abstract class uc2 extends zb2 {
    protected uc2(Json real) {
        super(real);
    }

    public final Object b(DeserializationStrategy deserializer, String text) {
        return decodeFromString(deserializer, text);
    }
}
