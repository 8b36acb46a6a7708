// Stand-in: kotlinx.serialization's Decoder under the tree's name DataDecoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DataDecoder extends ValueDecoder {
    @Override
    StructureDecoder beginStructure(SerialDescriptor descriptor);
}
