// Stand-in: the builder block of kotlinx.serialization's SealedClassSerializer descriptor under the readable name DescriptorInit (bundled library code).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialKind;

/** element("type", String), element("value", the contextual Sealed<base> descriptor), annotations = the serializer's. */
public final class DescriptorInit implements Function1 {
    private final FieldGroup group;

    public DescriptorInit(FieldGroup group, int kind) {
        this.group = group;
    }

    @Override
    public Object invoke(Object builder) {
        ObjectBuilder element = (ObjectBuilder) builder;
        element.put("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
        element.put("value", DescriptorBuilder.build("kotlinx.serialization.Sealed<" + group.baseName + ">", SerialKind.CONTEXTUAL.INSTANCE, new Object[0], null));
        element.items = (List) group.items;
        return Unit.INSTANCE;
    }
}
