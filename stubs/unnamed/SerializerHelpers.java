// Stand-in: kotlinx.serialization's builtins helpers under the tree's name SerializerHelpers (bundled library code).
package unnamed;

public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    public static Serializer nullable(kotlinx.serialization.KSerializer serializer) {
        return Icons.nullable(serializer);
    }
}
