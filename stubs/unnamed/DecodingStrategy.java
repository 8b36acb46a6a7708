// Stand-in: kotlinx.serialization's DeserializationStrategy under the tree's name DecodingStrategy (bundled library code).
package unnamed;

/** Every tree serializer is one (KSerializer extends it). */
public interface DecodingStrategy extends Deserializer {
}
