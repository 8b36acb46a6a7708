// Stand-in: kotlinx.serialization's Long serializer under the tree's holder name TimestampTypes (bundled library code).
package unnamed;

public final class TimestampTypes {
    public static final LongSerializer TIMESTAMP = LongSerializer.INSTANCE;

    private TimestampTypes() {
    }
}
