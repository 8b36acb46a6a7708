// Stand-in machinery: a served kotlinx.serialization Encoder seen under the tree's encoder names.
package standin.serialization;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.td1;
import unnamed.um0;

/** Hands every member on to the served encoder; structures come back as {@link CompositeEncoders}. */
public class Encoders implements td1 {
    public final Encoder real;

    protected Encoders(Encoder real) {
        this.real = real;
    }

    /** The encoder under the tree's last encoder name (the same object when it already is one). */
    public static td1 of(Encoder encoder) {
        if (encoder == null || encoder instanceof td1) {
            return (td1) encoder;
        }
        return encoder instanceof JsonEncoder ? new JsonEncoders((JsonEncoder) encoder) : new Encoders(encoder);
    }

    public static Encoder unwrap(Encoder encoder) {
        return encoder instanceof Encoders ? ((Encoders) encoder).real : encoder;
    }

    @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
    @Override public void encodeNotNullMark() { real.encodeNotNullMark(); }
    @Override public void encodeNull() { real.encodeNull(); }
    @Override public void encodeBoolean(boolean v) { real.encodeBoolean(v); }
    @Override public void encodeByte(byte v) { real.encodeByte(v); }
    @Override public void encodeShort(short v) { real.encodeShort(v); }
    @Override public void encodeChar(char v) { real.encodeChar(v); }
    @Override public void encodeInt(int v) { real.encodeInt(v); }
    @Override public void encodeLong(long v) { real.encodeLong(v); }
    @Override public void encodeFloat(float v) { real.encodeFloat(v); }
    @Override public void encodeDouble(double v) { real.encodeDouble(v); }
    @Override public void encodeString(String v) { real.encodeString(v); }
    @Override public void encodeEnum(SerialDescriptor d, int index) { real.encodeEnum(Descriptors.unwrap(d), index); }
    @Override public td1 encodeInline(SerialDescriptor d) { return of(real.encodeInline(Descriptors.unwrap(d))); }
    @Override public um0 beginStructure(SerialDescriptor d) { return CompositeEncoders.of(real.beginStructure(Descriptors.unwrap(d))); }
    @Override public um0 beginCollection(SerialDescriptor d, int size) { return CompositeEncoders.of(real.beginCollection(Descriptors.unwrap(d), size)); }
    /**
     * The strategy is handed to the served encoder, so its serialize call receives that encoder
     * and not this wrapper, unlike the library's default, which passes the encoder the call was
     * made on.
     */
    @Override public <T> void encodeSerializableValue(SerializationStrategy<? super T> s, T value) { real.encodeSerializableValue(s, value); }
    @Override public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> s, T value) { real.encodeNullableSerializableValue(s, value); }
}
