// Stand-in machinery: a served kotlinx.serialization JsonDecoder seen under the tree's decoder names.
package standin.serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import unnamed.aw0;
import unnamed.td1;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import unnamed.ma4;

public class JsonDecoders extends Decoders implements ma4 {
    protected JsonDecoders(JsonDecoder real) {
        super(real);
    }

    @Override public Json getJson() { return ((JsonDecoder) real).getJson(); }
    @Override public JsonElement decodeJsonElement() { return ((JsonDecoder) real).decodeJsonElement(); }

    private kotlinx.serialization.encoding.CompositeDecoder composite() { return (kotlinx.serialization.encoding.CompositeDecoder) real; }
    private static SerialDescriptor u(SerialDescriptor d) { return Descriptors.unwrap(d); }

    @Override public void endStructure(SerialDescriptor d) { composite().endStructure(u(d)); }
    @Override public boolean decodeSequentially() { return composite().decodeSequentially(); }
    @Override public int decodeElementIndex(SerialDescriptor d) { return composite().decodeElementIndex(u(d)); }
    @Override public int decodeCollectionSize(SerialDescriptor d) { return composite().decodeCollectionSize(u(d)); }
    @Override public boolean decodeBooleanElement(SerialDescriptor d, int i) { return composite().decodeBooleanElement(u(d), i); }
    @Override public byte decodeByteElement(SerialDescriptor d, int i) { return composite().decodeByteElement(u(d), i); }
    @Override public char decodeCharElement(SerialDescriptor d, int i) { return composite().decodeCharElement(u(d), i); }
    @Override public short decodeShortElement(SerialDescriptor d, int i) { return composite().decodeShortElement(u(d), i); }
    @Override public int decodeIntElement(SerialDescriptor d, int i) { return composite().decodeIntElement(u(d), i); }
    @Override public long decodeLongElement(SerialDescriptor d, int i) { return composite().decodeLongElement(u(d), i); }
    @Override public float decodeFloatElement(SerialDescriptor d, int i) { return composite().decodeFloatElement(u(d), i); }
    @Override public double decodeDoubleElement(SerialDescriptor d, int i) { return composite().decodeDoubleElement(u(d), i); }
    @Override public String decodeStringElement(SerialDescriptor d, int i) { return composite().decodeStringElement(u(d), i); }
    @Override public aw0 decodeInlineElement(SerialDescriptor d, int i) { return Decoders.of(composite().decodeInlineElement(u(d), i)); }
    /**
     * The strategy runs against the served decoder, not this wrapper, so a deserializer reading
     * nested elements sees the library's decoder rather than the tree's decoder names.
     */
    @Override public <T> T decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) { return composite().decodeSerializableElement(u(d), i, s, previous); }
    @Override public <T> T decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) { return composite().decodeNullableSerializableElement(u(d), i, s, previous); }
}
