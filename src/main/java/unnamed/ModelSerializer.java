package unnamed;

/** BlindedMessage's serializer as its companion (SerializerCompanion.serializer) hands it out: BlindedMessageSerializer. */
public final class ModelSerializer {
    public static final ee2 INSTANCE = standin.serialization.Serializers.of(BlindedMessageSerializer.INSTANCE);

    private ModelSerializer() {
    }
}
