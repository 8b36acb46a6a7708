// Stand-in: kotlinx.serialization's CompositeEncoder under the tree's name CompositeEncoder (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** First of the composite encoder names (CompositeEncoder, CompositeWriter, StructureEncoder, um0). */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    /** shouldEncodeElementDefault without its index (the minifier dropped it: the formats ignore it). */
    default boolean f(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void k(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }
}
