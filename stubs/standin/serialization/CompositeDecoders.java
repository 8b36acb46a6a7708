// Stand-in machinery: a served kotlinx.serialization CompositeDecoder seen under the tree's names.
package standin.serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import unnamed.aw0;
import unnamed.tm0;

public class CompositeDecoders implements tm0 {
    public final CompositeDecoder real;

    protected CompositeDecoders(CompositeDecoder real) {
        this.real = real;
    }

    /**
     * Returns null for null and the same object when it already is a tm0, so wrappers never nest;
     * any other decoder gets a new wrapper.
     */
    public static tm0 of(CompositeDecoder decoder) {
        if (decoder == null || decoder instanceof tm0) {
            return (tm0) decoder;
        }
        return new CompositeDecoders(decoder);
    }

    private static SerialDescriptor u(SerialDescriptor d) { return Descriptors.unwrap(d); }

    @Override public SerializersModule getSerializersModule() { return real.getSerializersModule(); }
    @Override public void endStructure(SerialDescriptor d) { real.endStructure(u(d)); }
    @Override public boolean decodeSequentially() { return real.decodeSequentially(); }
    @Override public int decodeElementIndex(SerialDescriptor d) { return real.decodeElementIndex(u(d)); }
    @Override public int decodeCollectionSize(SerialDescriptor d) { return real.decodeCollectionSize(u(d)); }
    @Override public boolean decodeBooleanElement(SerialDescriptor d, int i) { return real.decodeBooleanElement(u(d), i); }
    @Override public byte decodeByteElement(SerialDescriptor d, int i) { return real.decodeByteElement(u(d), i); }
    @Override public char decodeCharElement(SerialDescriptor d, int i) { return real.decodeCharElement(u(d), i); }
    @Override public short decodeShortElement(SerialDescriptor d, int i) { return real.decodeShortElement(u(d), i); }
    @Override public int decodeIntElement(SerialDescriptor d, int i) { return real.decodeIntElement(u(d), i); }
    @Override public long decodeLongElement(SerialDescriptor d, int i) { return real.decodeLongElement(u(d), i); }
    @Override public float decodeFloatElement(SerialDescriptor d, int i) { return real.decodeFloatElement(u(d), i); }
    @Override public double decodeDoubleElement(SerialDescriptor d, int i) { return real.decodeDoubleElement(u(d), i); }
    @Override public String decodeStringElement(SerialDescriptor d, int i) { return real.decodeStringElement(u(d), i); }
    /**
     * The inline element decoder comes back rewrapped through Decoders.of, so a JSON decoder keeps
     * its JSON wrapper.
     */
    @Override public aw0 decodeInlineElement(SerialDescriptor d, int i) { return Decoders.of(real.decodeInlineElement(u(d), i)); }
    @Override public <T> T decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) { return real.decodeSerializableElement(u(d), i, s, previous); }
    @Override public <T> T decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) { return real.decodeNullableSerializableElement(u(d), i, s, previous); }
}
