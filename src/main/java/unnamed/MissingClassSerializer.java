package unnamed;

/**
 * The generated serializer of a class whose declaration is not in the tree (ScopeSerializer, SerializableKeySerializer,
 * SerializableValueSerializer, GeneratedSerializer.INSTANCE): its descriptor carries the class's serial name; reading or
 * writing a value throws, as the class and its fields are not there.
 */
public class MissingClassSerializer implements GeneratedSerializer {
    private final rz4 descriptor;

    public MissingClassSerializer(String serialName) {
        this.descriptor = DescriptorBuilder.build(serialName, new pz4[0]);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException(descriptor.getSerialName() + ": the class is not in the tree");
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException(descriptor.getSerialName() + ": the class is not in the tree");
    }

    @Override
    public pz4 getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[0];
    }
}
