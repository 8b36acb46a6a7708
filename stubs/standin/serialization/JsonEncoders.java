// Stand-in machinery: a served kotlinx.serialization JsonEncoder seen under the tree's encoder names.
package standin.serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import unnamed.aw0;
import unnamed.td1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import unnamed.qc2;

public class JsonEncoders extends Encoders implements qc2 {
    protected JsonEncoders(JsonEncoder real) {
        super(real);
    }

    @Override public Json getJson() { return ((JsonEncoder) real).getJson(); }
    @Override public void encodeJsonElement(JsonElement element) { ((JsonEncoder) real).encodeJsonElement(element); }

    private kotlinx.serialization.encoding.CompositeEncoder composite() { return (kotlinx.serialization.encoding.CompositeEncoder) real; }
    private static SerialDescriptor u(SerialDescriptor d) { return Descriptors.unwrap(d); }

    @Override public void endStructure(SerialDescriptor d) { composite().endStructure(u(d)); }
    @Override public boolean shouldEncodeElementDefault(SerialDescriptor d, int i) { return composite().shouldEncodeElementDefault(u(d), i); }
    @Override public void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { composite().encodeBooleanElement(u(d), i, v); }
    @Override public void encodeByteElement(SerialDescriptor d, int i, byte v) { composite().encodeByteElement(u(d), i, v); }
    @Override public void encodeShortElement(SerialDescriptor d, int i, short v) { composite().encodeShortElement(u(d), i, v); }
    @Override public void encodeCharElement(SerialDescriptor d, int i, char v) { composite().encodeCharElement(u(d), i, v); }
    @Override public void encodeIntElement(SerialDescriptor d, int i, int v) { composite().encodeIntElement(u(d), i, v); }
    @Override public void encodeLongElement(SerialDescriptor d, int i, long v) { composite().encodeLongElement(u(d), i, v); }
    @Override public void encodeFloatElement(SerialDescriptor d, int i, float v) { composite().encodeFloatElement(u(d), i, v); }
    @Override public void encodeDoubleElement(SerialDescriptor d, int i, double v) { composite().encodeDoubleElement(u(d), i, v); }
    @Override public void encodeStringElement(SerialDescriptor d, int i, String v) { composite().encodeStringElement(u(d), i, v); }
    @Override public td1 encodeInlineElement(SerialDescriptor d, int i) { return Encoders.of(composite().encodeInlineElement(u(d), i)); }
    /**
     * As with the value calls, the strategy is handed the served encoder, not this wrapper, so
     * nested serialize calls bypass the tree's encoder names.
     */
    @Override public <T> void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { composite().encodeSerializableElement(u(d), i, s, v); }
    @Override public <T> void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { composite().encodeNullableSerializableElement(u(d), i, s, v); }
}
