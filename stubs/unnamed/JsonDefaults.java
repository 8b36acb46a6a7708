// Stand-in: kotlinx.serialization's StringSerializer under the tree's name JsonDefaults (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served String serializer; oc5 is the same object under the renamed name. */
public class JsonDefaults extends Serializers implements StringType, JsonType {
    // The one instance is made here, in the first class of the chain (a subclass's static reading it could see null).
    public static final oc5 a = new oc5();
    public static final oc5 INSTANCE = a;
    public static final oc5 instance = a;
    public static final oc5 STRING = a;
    public static final ElementDescriptor b = INSTANCE.getDescriptor();

    JsonDefaults() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}
