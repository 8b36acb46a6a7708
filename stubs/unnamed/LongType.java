// Stand-in: kotlinx.serialization's Long serializer under the tree's holder name LongType (bundled library code).
package unnamed;

public final class LongType {
    public static final LongSerializer INSTANCE = LongSerializer.INSTANCE;

    private LongType() {
    }
}
