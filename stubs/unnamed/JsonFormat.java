// Stand-in: kotlinx.serialization-json's Json under the tree's name JsonFormat (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** decode = decodeFromString. */
@SuppressWarnings("rawtypes")
public abstract class JsonFormat extends uc2 {
    protected JsonFormat(Json real) {
        super(real);
    }

    public final Object decode(DeserializationStrategy deserializer, String text) {
        return decodeFromString(deserializer, text);
    }
}
