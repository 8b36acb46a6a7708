// Stand-in machinery: a served kotlinx.serialization Decoder seen under the tree's decoder names.
package standin.serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.aw0;
import unnamed.tm0;

/** Hands every member on to the served decoder; structures come back as {@link CompositeDecoders}. */
public class Decoders implements aw0 {
    public final Decoder real;

    protected Decoders(Decoder real) {
        this.real = real;
    }

    /** The decoder under the tree's last decoder name (the same object when it already is one). */
    public static aw0 of(Decoder decoder) {
        // Null and objects that already are aw0 come back unchanged; a JsonDecoder is wrapped as
        // JsonDecoders, any other decoder as Decoders.
        if (decoder == null || decoder instanceof aw0) {
            return (aw0) decoder;
        }
        return decoder instanceof JsonDecoder ? new JsonDecoders((JsonDecoder) decoder) : new Decoders(decoder);
    }

    public static Decoder unwrap(Decoder decoder) {
        return decoder instanceof Decoders ? ((Decoders) decoder).real : decoder;
    }

    @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
    @Override public boolean decodeNotNullMark() { return real.decodeNotNullMark(); }
    @Override public Void decodeNull() { return real.decodeNull(); }
    @Override public boolean decodeBoolean() { return real.decodeBoolean(); }
    @Override public byte decodeByte() { return real.decodeByte(); }
    @Override public short decodeShort() { return real.decodeShort(); }
    @Override public char decodeChar() { return real.decodeChar(); }
    @Override public int decodeInt() { return real.decodeInt(); }
    @Override public long decodeLong() { return real.decodeLong(); }
    @Override public float decodeFloat() { return real.decodeFloat(); }
    @Override public double decodeDouble() { return real.decodeDouble(); }
    @Override public String decodeString() { return real.decodeString(); }
    @Override public int decodeEnum(SerialDescriptor descriptor) { return real.decodeEnum(Descriptors.unwrap(descriptor)); }
    @Override public aw0 decodeInline(SerialDescriptor descriptor) { return of(real.decodeInline(Descriptors.unwrap(descriptor))); }
    @Override public tm0 beginStructure(SerialDescriptor descriptor) { return CompositeDecoders.of(real.beginStructure(Descriptors.unwrap(descriptor))); }
    /**
     * The deserializer goes to the wrapped decoder, so it reads from that object, not from this
     * wrapper.
     */
    @Override public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) { return real.decodeSerializableValue(deserializer); }
    @Override public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) { return real.decodeNullableSerializableValue(deserializer); }
}
