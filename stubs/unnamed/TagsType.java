// Stand-in: kotlinx.serialization's Array<Array<String>> serializer under the tree's holder name TagsType (bundled library code).
package unnamed;

public final class TagsType {
    public static final Serializer TAGS = ArrayType.INSTANCE;

    private TagsType() {
    }
}
