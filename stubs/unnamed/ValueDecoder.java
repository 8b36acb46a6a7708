// Stand-in: kotlinx.serialization's Decoder under the tree's name ValueDecoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueDecoder extends Decoder {
    @Override
    CompositeReader beginStructure(SerialDescriptor descriptor);
}
