// Stand-in: kotlinx.serialization's LongSerializer under the tree's own name (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served Long serializer; vr2 is the same object under the renamed name. */
public class LongSerializer extends Serializers {
    public static final LongSerializer INSTANCE = new vr2();
    public static final LongSerializer instance = INSTANCE;

    LongSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
