// Stand-in: kotlinx.serialization's PrimitiveArraySerializer under the renamed name sc4 (bundled library code).
package unnamed;

/** h = collectionSize, m = the empty builder, j = readElement, n = writeContent; b = the descriptor. */
@SuppressWarnings("rawtypes")
public abstract class sc4 extends PrimitiveArrayCodec {
    public final SerialDescriptor b;

    public sc4(kotlinx.serialization.KSerializer primitiveSerializer) {
        super(primitiveSerializer);
        this.b = this.descriptor;
    }

    public abstract int h(Object array);

    public abstract qc4 m();

    public abstract void j(tm0 decoder, int index, Object builder);

    public abstract void n(um0 encoder, Object array, int size);

    @Override
    public final int collectionSize(Object array) {
        return h(array);
    }

    @Override
    public final PrimitiveBuilder newBuilder() {
        return m();
    }

    @Override
    public final void readElement(CompositeReader reader, int index, Object builder) {
        j((tm0) reader, index, builder);
    }

    @Override
    public final void writeContent(CompositeWriter writer, Object array, int size) {
        n((um0) writer, array, size);
    }
}
