// Stand-in: kotlinx.serialization's Encoder under the renamed name td1 (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The last encoder name: every encoder the tree is handed is one (see standin.serialization.Encoders). */
public interface td1 extends DataEncoder {
    @Override
    um0 beginStructure(SerialDescriptor descriptor);

    @Override
    td1 encodeInline(SerialDescriptor descriptor);
    @Override
    default um0 beginStructure(ElementDescriptor descriptor) {
        return beginStructure((SerialDescriptor) descriptor);
    }
    @Override
    default td1 encodeInline(ElementDescriptor descriptor) {
        return encodeInline((SerialDescriptor) descriptor);
    }

    default um0 c(pz4 descriptor) {
        return beginStructure(descriptor);
    }

    default td1 o(pz4 descriptor) {
        return encodeInline(descriptor);
    }

    default void s(int value) {
        encodeInt(value);
    }
}
