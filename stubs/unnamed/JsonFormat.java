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

    @SuppressWarnings("unchecked")
    public final <T> T decode(DeserializationStrategy<T> deserializer, String text) {
        return (T) decodeFromString(deserializer, text);
    }
}
