// Stand-in: kotlinx.serialization's LinkedHashMapSerializer (MapSerializer) under the tree's name KotlinSerializer (bundled library code).
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import standin.serialization.Serializers;

/** new KotlinSerializer(keySerializer, valueSerializer) = MapSerializer(key, value). */
@SuppressWarnings("rawtypes")
public class KotlinSerializer extends Serializers {
    public KotlinSerializer(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
