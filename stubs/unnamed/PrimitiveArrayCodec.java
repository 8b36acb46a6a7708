// Stand-in: kotlinx.serialization's PrimitiveArraySerializer under the tree's name PrimitiveArrayCodec (bundled library code).
package unnamed;

import standin.serialization.CompositeDecoders;
import standin.serialization.CompositeEncoders;
import standin.serialization.Descriptors;

/** The served PrimitiveArraySerializer; a subclass writes collectionSize, newBuilder, readElement, writeContent. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PrimitiveArrayCodec extends kotlinx.serialization.internal.PrimitiveArraySerializer<Object, Object, PrimitiveBuilder> {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayCodec(kotlinx.serialization.KSerializer primitiveSerializer) {
        super(primitiveSerializer);
        this.descriptor = Descriptors.of(getDescriptor());
    }

    @Override
    public abstract int collectionSize(Object array);

    public abstract PrimitiveBuilder newBuilder();

    public abstract void readElement(CompositeReader reader, int index, Object builder);

    public abstract void writeContent(CompositeWriter writer, Object array, int size);

    @Override
    protected final Object empty() {
        return newBuilder().a();
    }

    /** Only the empty array becomes a builder (builder() = empty().toBuilder(); nothing merges into a filled one). */
    @Override
    protected final PrimitiveBuilder toBuilder(Object array) {
        // Throws for a non-empty array, whereas the library's primitive array serializers copy its
        // elements into the builder, so decoding can merge into an existing array.
        if (java.lang.reflect.Array.getLength(array) != 0) {
            throw new UnsupportedOperationException("merge into a filled primitive array");
        }
        return newBuilder();
    }

    @Override
    protected final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int index, PrimitiveBuilder builder, boolean checkIndex) {
        readElement((CompositeReader) CompositeDecoders.of(decoder), index, builder);
    }

    @Override
    protected final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder, Object array, int size) {
        writeContent((CompositeWriter) CompositeEncoders.of(encoder), array, size);
    }
}
