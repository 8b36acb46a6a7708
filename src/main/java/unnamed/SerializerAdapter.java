package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer of the tree's Kotlin classes under the serializer type (ee2) the Java decoders cast to. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SerializerAdapter implements ee2 {
    private final KSerializer serializer;

    public SerializerAdapter(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public pz4 getDescriptor() {
        return standin.serialization.Descriptors.of(serializer.getDescriptor());
    }
}
