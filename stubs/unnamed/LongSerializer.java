// Stand-in: kotlinx.serialization's LongSerializer under the tree's own name (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served Long serializer; vr2 is the same object under the renamed name. */
public class LongSerializer extends Serializers {
    // The one instance is made here, in the first class of the chain (a subclass's static reading it could see null).
    public static final vr2 a = new vr2();
    public static final LongSerializer INSTANCE = a;
    public static final LongSerializer instance = a;

    LongSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
