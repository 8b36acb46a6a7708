// Stand-in: kotlinx.serialization's ShortSerializer under the renamed name o65 (bundled library code).
package unnamed;

import standin.serialization.Serializers;

public final class o65 extends Serializers {
    public static final o65 a = new o65();

    private o65() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.ShortCompanionObject.INSTANCE));
    }
}
