package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import standin.serialization.Serializers;

/**
 * The lazy child serializers of the generated serializers (a merged class of the minified build);
 * case 14: NostrEvent2's tags, a list of lists of strings.
 */
public final class SerializerLambda implements Function0<Object> {
    public final int variant;

    public SerializerLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return Serializers.of(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))));
    }
}
