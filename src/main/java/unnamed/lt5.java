/*
 * Serializer for kotlin.UInt. Decoding gets an int from the decoder through DESCRIPTOR and wraps
 * it in UIntValue, and encoding writes the stored int back, so the int passes through unchanged in
 * both directions.
 */
package unnamed;

public final class lt5 implements ee2 {
    public static final lt5 INSTANCE = new lt5();

    /**
     * Descriptor named kotlin.UInt, used for both decoding and encoding and returned by d().
     */
    public static final e72 DESCRIPTOR = Exceptions2.buildDescriptor(PrimitiveKinds.INSTANCE, "kotlin.UInt");

    @Override
    public final Object a(aw0 decoder) {
        int value = decoder.w(DESCRIPTOR).s();
        return new UIntValue(value);
    }

    @Override
    public final void c(td1 encoder, Object value) {
        int raw = ((UIntValue) value).value;
        encoder.o(DESCRIPTOR).s(raw);
    }

    @Override
    public final pz4 d() {
        return DESCRIPTOR;
    }
}
