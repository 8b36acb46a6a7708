// Stand-in: kotlinx.serialization's KSerializer under the tree's name ValueSerializer (bundled library code).
package unnamed;

import standin.serialization.Decoders;
import standin.serialization.Encoders;

/**
 * Unlike kotlinx.serialization, where serialize and deserialize are abstract, these defaults
 * rewrap the library coder.
 */
public interface ValueSerializer extends KSerializer {
    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((ValueDecoder) Decoders.of(decoder));
    }

    default Object deserialize(ValueDecoder decoder) {
        return deserialize((Decoder) decoder);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((ValueEncoder) Encoders.of(encoder), value);
    }

    default void serialize(ValueEncoder encoder, Object value) {
        serialize((Encoder) encoder, value);
    }
}
