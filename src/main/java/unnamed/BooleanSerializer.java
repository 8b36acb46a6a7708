/*
 * Maps Boolean values directly to the encoder's and decoder's boolean primitives, described by a
 * primitive descriptor named "kotlin.Boolean". The static block builds one shared INSTANCE.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {

    public static final BooleanSerializer INSTANCE;
    public static final NamedPrimitiveDescriptor descriptor;
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        return decoder.decodeBoolean();
    }
    
    @Override
    public final ElementDescriptor getDescriptor() {
        return BooleanSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // The cast unboxes the value, so a null here fails with NullPointerException.
        encoder.encodeBoolean((Boolean) o);
    }
    
    static {
        INSTANCE = new BooleanSerializer();
        descriptor = new NamedPrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.booleanKind);
    }
}
