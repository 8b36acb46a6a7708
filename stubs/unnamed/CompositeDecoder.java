// Stand-in: kotlinx.serialization's CompositeDecoder under the tree's name CompositeDecoder (bundled library code).
package unnamed;

/** First of the composite decoder names (CompositeDecoder, CompositeReader, StructureDecoder, tm0). */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
