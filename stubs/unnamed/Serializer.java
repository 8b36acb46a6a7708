// Stand-in: kotlinx.serialization's GeneratedSerializer under the tree's name Serializer (bundled library code; not the annotation).
package unnamed;

import standin.serialization.Decoders;
import standin.serialization.Descriptors;
import standin.serialization.Encoders;

/** The last serializer name: decode/encode/describe/getDescriptors are further spellings of the same members. */
public interface Serializer extends cs1 {
    /** The Json the app encodes mini app updates in DMs with (WebxdcMessenger's `Serializer.json`). */
    kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((DataDecoder) Decoders.of(decoder));
    }

    default Object deserialize(DataDecoder decoder) {
        return decode((ValueDecoder) decoder);
    }

    default Object decode(ValueDecoder decoder) {
        return a(Decoders.of(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((DataEncoder) Encoders.of(encoder), value);
    }

    default void serialize(DataEncoder encoder, Object value) {
        encode((ValueEncoder) encoder, value);
    }

    default void encode(ValueEncoder encoder, Object value) {
        c(Encoders.of(encoder), value);
    }

    @Override
    default pz4 d() {
        return describe();
    }

    default ElementDescriptor describe() {
        return Descriptors.of(getDescriptor());
    }

    @Override
    default ee2[] b() {
        return standin.serialization.Serializers.all(getDescriptors());
    }

    default ValueSerializer[] getDescriptors() {
        return standin.serialization.Serializers.all(childSerializers());
    }
}
