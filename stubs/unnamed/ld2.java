// Stand-in: kotlinx.serialization-json's JSON tree decoder (JsonTreeDecoder, closed there) under the renamed name ld2 (bundled library code).
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Decodes the JSON object `f` with the served Json of `json` (d = decodeSerializableValue; a polymorphic
 * discriminator key is left out, as the served tree decoder skips it). F/R/a/k are its currentElement,
 * elementName, endStructure and decodeElementIndex, which subclasses may override.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ld2 {
    public final zb2 json;
    public final JsonObject f;
    public final String polymorphicDiscriminator;
    private int position = -1;

    public ld2(zb2 json, JsonObject value, pz4 descriptor, String polymorphicDiscriminator, pz4 polyDescriptor) {
        this.json = json;
        this.f = value;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }

    /** The constructor with defaults (mask bits 3, 4: no discriminator, no polymorphic descriptor). */
    public ld2(zb2 json, JsonObject value, pz4 descriptor, String polymorphicDiscriminator, int defaultsMask) {
        this(json, value, descriptor, (defaultsMask & 8) != 0 ? null : polymorphicDiscriminator, (pz4) null);
    }

    public Object d(DeserializationStrategy deserializer) {
        JsonObject value = this.f;
        if (polymorphicDiscriminator != null && value.containsKey(polymorphicDiscriminator)) {
            LinkedHashMap<String, JsonElement> rest = new LinkedHashMap<>(value);
            rest.remove(polymorphicDiscriminator);
            value = new JsonObject(rest);
        }
        return json.real.decodeFromJsonElement(deserializer, value);
    }

    public JsonElement F(String tag) {
        return f.get(tag);
    }

    public String R(pz4 descriptor, int index) {
        return descriptor.e(index);
    }

    public void a(pz4 descriptor) {
    }

    /** The next element of the descriptor present in the object, or -1 (DECODE_DONE). */
    public int k(pz4 descriptor) {
        while (position < descriptor.d() - 1) {
            position++;
            if (f.containsKey(R(descriptor, position))) {
                return position;
            }
        }
        return -1;
    }
}
