package unnamed;

/** The generated serializer of SerializableValue (SerializableValueHolder hands it out); the class it serializes (serial name "SerializableValue") is not in the tree. */
public final class SerializableValueSerializer extends MissingClassSerializer {
    public static final SerializableValueSerializer INSTANCE = new SerializableValueSerializer();

    private SerializableValueSerializer() {
        super("SerializableValue");
    }
}
