// Stand-in: kotlinx.serialization's Int serializer under the tree's holder name IntType (bundled library code).
package unnamed;

public final class IntType {
    public static final IntSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntType() {
    }
}
