// Stand-in: kotlinx.serialization's KSerializer under the tree's own name (bundled library code).
package unnamed;

import standin.serialization.Decoders;
import standin.serialization.Encoders;

/**
 * First of the serializer names (KSerializer, ValueSerializer, TypeSerializer, ee2, GeneratedSerializer,
 * GeneratedValueSerializer, cs1, Serializer): each later one extends the one before, so one object is each
 * of them. Every spelling of deserialize/serialize hands on to the next one round a ring that passes the
 * served entry; a class writes one spelling of each and the others reach it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface KSerializer extends kotlinx.serialization.KSerializer, DecodingStrategy {
    @Override
    pz4 getDescriptor();

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((Decoder) Decoders.of(decoder));
    }

    default Object deserialize(Decoder decoder) {
        return read(decoder);
    }

    default Object read(Decoder decoder) {
        return deserialize((kotlinx.serialization.encoding.Decoder) decoder);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((Encoder) Encoders.of(encoder), value);
    }

    default void serialize(Encoder encoder, Object value) {
        write(encoder, value);
    }

    default void write(Encoder encoder, Object value) {
        serialize((kotlinx.serialization.encoding.Encoder) encoder, value);
    }
}
