// Stand-in: a @Serializable class's Companion (serializer()) under the merged name Codec (bundled library code); StoredGroup.Companion is one.
package unnamed;

public final class Codec {
    /** StoredGroup's generated serializer. */
    public Object serializer() {
        return StoredGroupSerializer.INSTANCE;
    }
}
