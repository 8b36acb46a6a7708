package unnamed;

/** The generated serializer of SerializableKey (SerializableKeyHolder hands it out); the class it serializes (serial name "SerializableKey") is not in the tree. */
public final class SerializableKeySerializer extends MissingClassSerializer {
    public static final SerializableKeySerializer INSTANCE = new SerializableKeySerializer();

    private SerializableKeySerializer() {
        super("SerializableKey");
    }
}
