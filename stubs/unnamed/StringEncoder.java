// Stand-in: kotlinx.serialization's String serializer (StringSerializer) under the holder name StringEncoder (bundled library code).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class StringEncoder {
    public static final KSerializer<String> defaults = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private StringEncoder() {
    }
}
