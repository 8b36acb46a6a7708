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

    // The tree's spellings with its own descriptor types (AbstractValueEncoder overrides these); each hands on to the served one.
    default void endStructure(ElementDescriptor descriptor) {
        endStructure((SerialDescriptor) descriptor);
    }

    default kotlinx.serialization.encoding.Encoder encodeInlineElement(ArrayTypeDescriptor descriptor, int index) {
        return encodeInlineElement((SerialDescriptor) descriptor, index);
    }

    default void encodeFloatElement(ArrayTypeDescriptor descriptor, int index, float value) {
        encodeFloatElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeDoubleElement(ArrayTypeDescriptor descriptor, int index, double value) {
        encodeDoubleElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeShortElement(ArrayTypeDescriptor descriptor, int index, short value) {
        encodeShortElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeCharElement(ArrayTypeDescriptor descriptor, int index, char value) {
        encodeCharElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeByteElement(ArrayTypeDescriptor descriptor, int index, byte value) {
        encodeByteElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeIntElement(int index, int value, ElementDescriptor descriptor) {
        encodeIntElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeLongElement(ElementDescriptor descriptor, int index, long value) {
        encodeLongElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeStringElement(ElementDescriptor descriptor, int index, String value) {
        encodeStringElement((SerialDescriptor) descriptor, index, value);
    }

    default void encodeBooleanElement(ElementDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement((SerialDescriptor) descriptor, index, value);
    }
}
