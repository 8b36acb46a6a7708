// Stand-in: kotlinx.serialization's Encoder under the tree's name ValueEncoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueEncoder extends Encoder {
    @Override
    CompositeWriter beginStructure(SerialDescriptor descriptor);

    @Override
    default CompositeWriter beginStructure(ElementDescriptor descriptor) {
        return beginStructure((SerialDescriptor) descriptor);
    }
}
