/*
 * serializer() hands out the single IceCandidateJsonSerializer instance as an ee2.
 */
package unnamed;

public final class EventSerializerHolder {
    public final ee2 serializer() {
        return IceCandidateJsonSerializer.INSTANCE;
    }
}
