// Stand-in machinery: a served kotlinx.serialization KSerializer seen under the tree's serializer names.
package standin.serialization;

import unnamed.KSerializer;
import unnamed.Serializer;
import unnamed.ee2;

/** Hands deserialize/serialize/getDescriptor on to the served serializer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Serializers implements Serializer {
    public final kotlinx.serialization.KSerializer real;
    private unnamed.SerialDescriptor descriptor;

    protected Serializers(kotlinx.serialization.KSerializer real) {
        this.real = real;
    }

    /** The serializer under the tree's last serializer name (the same object when it already is one). */
    public static Serializer of(kotlinx.serialization.KSerializer serializer) {
        if (serializer == null || serializer instanceof Serializer) {
            return (Serializer) serializer;
        }
        return new Serializers(serializer);
    }

    /** The served serializer behind a wrapper, for handing to the library. */
    public static kotlinx.serialization.KSerializer unwrap(kotlinx.serialization.KSerializer serializer) {
        return serializer instanceof Serializers ? ((Serializers) serializer).real : serializer;
    }

    /** The same serializers as an array of the tree's serializer names. */
    public static ee2[] all(kotlinx.serialization.KSerializer[] serializers) {
        if (serializers instanceof ee2[]) {
            return (ee2[]) serializers;
        }
        ee2[] out = new ee2[serializers.length];
        for (int i = 0; i < serializers.length; i++) {
            out[i] = serializers[i] instanceof ee2 ? (ee2) serializers[i] : of(serializers[i]);
        }
        return out;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(Decoders.unwrap(decoder));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real.serialize(Encoders.unwrap(encoder), value);
    }

    @Override
    public unnamed.SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = Descriptors.of(real.getDescriptor());
        }
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return real instanceof kotlinx.serialization.internal.GeneratedSerializer
                ? all(((kotlinx.serialization.internal.GeneratedSerializer) real).childSerializers()) : new ee2[0];
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
