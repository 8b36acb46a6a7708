// Stand-in: kotlinx.serialization's ByteSerializer under the tree's name ByteValueSerializer (bundled library code).
package unnamed;

import standin.serialization.Serializers;

public final class ByteValueSerializer extends Serializers {
    public static final ByteValueSerializer INSTANCE = new ByteValueSerializer();

    private ByteValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.ByteCompanionObject.INSTANCE));
    }
}
