// Stand-in: kotlinx.serialization's CompositeEncoder under the tree's name CompositeWriter (bundled library code).
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import standin.serialization.Encoders;

public interface CompositeWriter extends CompositeEncoder {
    /**
     * Passes a fixed element index 0, whereas kotlinx.serialization's shouldEncodeElementDefault
     * takes each element's own index.
     */
    default boolean shouldEncodeDefault(SerialDescriptor descriptor) {
        return f(descriptor);
    }

    default td1 inlineEncoderAt(SerialDescriptor descriptor, int index) {
        return Encoders.of(encodeInlineElement(descriptor, index));
    }

    default void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
