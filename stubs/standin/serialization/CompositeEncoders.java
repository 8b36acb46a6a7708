// Stand-in machinery: a served kotlinx.serialization CompositeEncoder seen under the tree's names.
package standin.serialization;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.td1;
import unnamed.um0;

public class CompositeEncoders implements um0 {
    public final CompositeEncoder real;

    protected CompositeEncoders(CompositeEncoder real) {
        this.real = real;
    }

    /**
     * Returns null for null and the same object when it already is a um0, so wrappers never nest;
     * any other encoder gets a new wrapper.
     */
    public static um0 of(CompositeEncoder encoder) {
        if (encoder == null || encoder instanceof um0) {
            return (um0) encoder;
        }
        return new CompositeEncoders(encoder);
    }

    private static SerialDescriptor u(SerialDescriptor d) { return Descriptors.unwrap(d); }

    @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
    @Override public void endStructure(SerialDescriptor d) { real.endStructure(u(d)); }
    @Override public boolean shouldEncodeElementDefault(SerialDescriptor d, int i) { return real.shouldEncodeElementDefault(u(d), i); }
    @Override public void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { real.encodeBooleanElement(u(d), i, v); }
    @Override public void encodeByteElement(SerialDescriptor d, int i, byte v) { real.encodeByteElement(u(d), i, v); }
    @Override public void encodeShortElement(SerialDescriptor d, int i, short v) { real.encodeShortElement(u(d), i, v); }
    @Override public void encodeCharElement(SerialDescriptor d, int i, char v) { real.encodeCharElement(u(d), i, v); }
    @Override public void encodeIntElement(SerialDescriptor d, int i, int v) { real.encodeIntElement(u(d), i, v); }
    @Override public void encodeLongElement(SerialDescriptor d, int i, long v) { real.encodeLongElement(u(d), i, v); }
    @Override public void encodeFloatElement(SerialDescriptor d, int i, float v) { real.encodeFloatElement(u(d), i, v); }
    @Override public void encodeDoubleElement(SerialDescriptor d, int i, double v) { real.encodeDoubleElement(u(d), i, v); }
    @Override public void encodeStringElement(SerialDescriptor d, int i, String v) { real.encodeStringElement(u(d), i, v); }
    /**
     * The inline element encoder comes back rewrapped through Encoders.of rather than as the
     * served object.
     */
    @Override public td1 encodeInlineElement(SerialDescriptor d, int i) { return Encoders.of(real.encodeInlineElement(u(d), i)); }
    @Override public <T> void encodeSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { real.encodeSerializableElement(u(d), i, s, v); }
    @Override public <T> void encodeNullableSerializableElement(SerialDescriptor d, int i, SerializationStrategy<? super T> s, T v) { real.encodeNullableSerializableElement(u(d), i, s, v); }
}
