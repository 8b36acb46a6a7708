// Stand-in: kotlinx.serialization's CompositeDecoder under the tree's name StructureDecoder (bundled library code).
package unnamed;

public interface StructureDecoder extends CompositeReader {
}
