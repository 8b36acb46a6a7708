// Stand-in: kotlinx.serialization's IntSerializer under the tree's own name (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served Int serializer; n92 is the same object under the renamed name. */
public class IntSerializer extends Serializers {
    public static final IntSerializer INSTANCE = new n92();

    IntSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
