// Stand-in: kotlinx.serialization's CompositeEncoder under the renamed name um0 (bundled library code).
package unnamed;

import kotlinx.serialization.SerializationStrategy;

/** The last composite encoder name: every composite encoder the tree is handed is one. */
public interface um0 extends StructureEncoder {
    default void a(pz4 descriptor) {
        endStructure(descriptor);
    }

    default void p(pz4 descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void l(pz4 descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void q(pz4 descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    default void h(pz4 descriptor, int index, short value) {
        encodeShortElement(descriptor, index, value);
    }

    default void t(pz4 descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    default void v(pz4 descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
