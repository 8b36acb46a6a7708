// Stand-in: kotlinx.serialization's CompositeDecoder under the renamed name tm0 (bundled library code).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

/** The last composite decoder name: every composite decoder the tree is handed is one. */
public interface tm0 extends StructureDecoder {
    default void a(pz4 descriptor) {
        endStructure(descriptor);
    }

    default int k(pz4 descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String r(pz4 descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default Object x(pz4 descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    default Object j(pz4 descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    default long C(pz4 descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default int y(pz4 descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default boolean u(pz4 descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default short t(pz4 descriptor, int index) {
        return decodeShortElement(descriptor, index);
    }
}
