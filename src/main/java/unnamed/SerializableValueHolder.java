/*
 * serializer() returns the shared SerializableValueSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializableValueHolder {
    public final ee2 serializer() {
        return SerializableValueSerializer.INSTANCE;
    }
}
