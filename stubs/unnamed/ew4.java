// Stand-in: kotlinx.serialization's SealedClassSerializer under the renamed name ew4 (bundled library code); hands on to the served one.
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;
import standin.serialization.Decoders;
import standin.serialization.Descriptors;
import standin.serialization.Encoders;

/**
 * new ew4(serialName, baseClass, subclasses, subclassSerializers, classAnnotations): the subclasses and
 * their serializers pair up by position. Encoding and decoding go through the encoder's and decoder's
 * own entry, so a JSON format writes its class discriminator ("type") the way it does for the served one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ew4 implements ee2 {
    private final SealedClassSerializer real;
    private pz4 descriptor;

    public ew4(String serialName, fg0 baseClass, fg0[] subclasses, ee2[] subclassSerializers, Annotation[] classAnnotations) {
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = real(subclasses[i]);
        }
        this.real = new SealedClassSerializer(serialName, real(baseClass), classes, subclassSerializers, classAnnotations);
    }

    private static KClass real(fg0 type) {
        return type instanceof ClassKey ? ((ClassKey) type).real() : type;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return Decoders.unwrap(decoder).decodeSerializableValue(real);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Encoders.unwrap(encoder).encodeSerializableValue(real, value);
    }

    @Override
    public pz4 getDescriptor() {
        if (descriptor == null) {
            descriptor = Descriptors.of(real.getDescriptor());
        }
        return descriptor;
    }
}
