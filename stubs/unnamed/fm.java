// Stand-in: kotlinx.serialization's ArrayListSerializer under the renamed name fm (bundled library code): ListSerializer(element).
package unnamed;

@SuppressWarnings("rawtypes")
public class fm extends standin.serialization.Serializers {
    public fm(kotlinx.serialization.KSerializer elementSerializer) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
