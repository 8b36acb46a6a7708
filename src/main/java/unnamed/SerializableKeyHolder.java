/*
 * serializer() returns the shared SerializableKeySerializer.INSTANCE on every call.
 */
package unnamed;

// Kotlin serializers
public final class SerializableKeyHolder {
    public final ee2 serializer() {
        return SerializableKeySerializer.INSTANCE;
    }
}
