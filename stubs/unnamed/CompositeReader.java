// Stand-in: kotlinx.serialization's CompositeDecoder under the tree's name CompositeReader (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import standin.serialization.Decoders;

public interface CompositeReader extends CompositeDecoder {
    default aw0 inlineDecoderAt(SerialDescriptor descriptor, int index) {
        return Decoders.of(decodeInlineElement(descriptor, index));
    }

    default Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }
}
