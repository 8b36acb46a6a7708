// Stand-in: kotlinx.serialization's descriptor factory functions under the tree's name DescriptorFactory (bundled library code).
package unnamed;

import standin.serialization.Descriptors;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    /** InlinePrimitiveDescriptor: an inline class named {@code name} carried as the primitive of {@code serializer}. */
    public static InlineTypeDescriptor inlineDescriptor(kotlinx.serialization.KSerializer serializer, String name) {
        return Descriptors.of(kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, standin.serialization.Serializers.unwrap(serializer)));
    }
}
