/*
 * Hands out the shared ErrorSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
