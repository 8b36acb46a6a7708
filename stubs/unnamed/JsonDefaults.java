// Stand-in: kotlinx.serialization's StringSerializer under the tree's name JsonDefaults (bundled library code).
package unnamed;

import standin.serialization.Serializers;

/** The served String serializer; oc5 is the same object under the renamed name. */
public class JsonDefaults extends Serializers implements StringType, JsonType {
    public static final JsonDefaults INSTANCE = new oc5();
    public static final JsonDefaults instance = INSTANCE;
    public static final JsonDefaults STRING = INSTANCE;
    public static final JsonDefaults a = INSTANCE;
    public static final ElementDescriptor b = INSTANCE.getDescriptor();

    JsonDefaults() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}
