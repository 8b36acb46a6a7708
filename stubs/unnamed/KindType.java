// Stand-in: kotlinx.serialization's Int serializer under the tree's holder name KindType (bundled library code).
package unnamed;

public final class KindType {
    public static final IntSerializer KIND = IntSerializer.INSTANCE;

    private KindType() {
    }
}
