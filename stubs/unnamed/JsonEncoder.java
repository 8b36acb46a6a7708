// Stand-in: kotlinx.serialization-json's JsonEncoder under the tree's own name (bundled library code; its members are spelled y/encode).
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** The served JsonEncoder, also one of the encoder names (Encoder); y and encode = encodeJsonElement. qc2 extends it. */
public interface JsonEncoder extends Encoder, kotlinx.serialization.json.JsonEncoder {
    default void y(JsonElement element) {
        encodeJsonElement(element);
    }

    default void encode(JsonElement element) {
        encodeJsonElement(element);
    }
}
