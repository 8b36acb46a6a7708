// Stand-in: kotlinx.serialization's IntSerializer under the tree's own name (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served Int serializer; n92 is the same object under the renamed name. */
public class IntSerializer extends Serializers {
    // The one instance is made here, in the first class of the chain (a subclass's static reading it could see null).
    public static final n92 a = new n92();
    public static final IntSerializer INSTANCE = a;

    IntSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
