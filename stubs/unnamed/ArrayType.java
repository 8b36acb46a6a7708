// Stand-in: kotlinx.serialization's Array<Array<String>> serializer (ArraySerializer) under the tree's holder name ArrayType (bundled library code).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import standin.serialization.Serializers;

/** The serializer of a String[][] (an event's tags). */
@SuppressWarnings("unchecked")
public final class ArrayType {
    public static final Serializer INSTANCE = Serializers.of(BuiltinSerializersKt.ArraySerializer(
            Reflection.getOrCreateKotlinClass(String[].class),
            BuiltinSerializersKt.ArraySerializer(Reflection.getOrCreateKotlinClass(String.class),
                    BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))));

    private ArrayType() {
    }
}
