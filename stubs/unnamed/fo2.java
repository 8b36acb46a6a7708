// Stand-in: kotlinx.serialization's LinkedHashMapSerializer under the renamed name fo2 (bundled library code): MapSerializer(key, value), a KotlinSerializer.
package unnamed;

@SuppressWarnings("rawtypes")
public class fo2 extends KotlinSerializer {
    public fo2(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
    }
}
