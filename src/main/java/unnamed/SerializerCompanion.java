/*
 * serializer() hands out the single ModelSerializer instance as an ee2.
 */
package unnamed;

public final class SerializerCompanion {
    public final ee2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
