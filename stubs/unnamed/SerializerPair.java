// Stand-in: kotlinx.serialization's LinkedHashMapSerializer (MapSerializer) under the tree's name SerializerPair (bundled library code).
package unnamed;

/** new SerializerPair(keySerializer, valueSerializer) = MapSerializer(key, value); also a KotlinSerializer. */
@SuppressWarnings("rawtypes")
public class SerializerPair extends KotlinSerializer {
    public SerializerPair(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
    }
}
