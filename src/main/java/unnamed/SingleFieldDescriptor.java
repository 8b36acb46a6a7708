/*
 * A Serializer whose only working member reports its delegate as the sole descriptor. decode,
 * encode and describe each throw IllegalStateException, so it can serve only where the child
 * descriptor list is read.
 */
package unnamed;

public final class SingleFieldDescriptor implements Serializer {
    public final ValueSerializer delegate;

    public SingleFieldDescriptor(ValueSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ValueSerializer[] getDescriptors() {
        return new ValueSerializer[]{this.delegate};
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ElementDescriptor describe() {
        throw new IllegalStateException("unsupported");
    }
}
