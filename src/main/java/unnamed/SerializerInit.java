package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import standin.serialization.Serializers;

/**
 * The lazy child serializers of the synced Settings record, by variant: 26 is its nicknames map
 * (string to string), 20 to 25, 27 and 28 its string lists.
 */
public final class SerializerInit implements Function0 {
    public final int variant;

    public SerializerInit(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 26) {
            return Serializers.of(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
        }
        return Serializers.of(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }
}
