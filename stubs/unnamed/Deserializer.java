// Stand-in: kotlinx.serialization's DeserializationStrategy under the tree's name Deserializer (bundled library code).
package unnamed;

/** Every tree serializer is one (KSerializer extends it). */
public interface Deserializer extends kotlinx.serialization.DeserializationStrategy {
}
