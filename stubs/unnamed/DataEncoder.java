// Stand-in: kotlinx.serialization's Encoder under the tree's name DataEncoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DataEncoder extends ValueEncoder {
    @Override
    StructureEncoder beginStructure(SerialDescriptor descriptor);

    @Override
    default StructureEncoder beginStructure(ElementDescriptor descriptor) {
        return beginStructure((SerialDescriptor) descriptor);
    }
}
