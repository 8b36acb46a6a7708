/*
 * Supplies EpochSecondSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

public final class SerializerHolder4 {
    public final TypeSerializer serializer() {
        return EpochSecondSerializer.INSTANCE;
    }
}
