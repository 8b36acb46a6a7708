/*
 * A no-argument function that builds a serializer for a list of strings each time it is invoked;
 * invoke never reads the stored variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import standin.serialization.Serializers;

/** A lazy child serializer (variant 5: GroupChange's targets, a list of strings). */
public final class BlossomServersChannel implements Function0 {
    public final int variant;

    public BlossomServersChannel(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return Serializers.of(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }
}
