// Stand-in: kotlinx.serialization's EnumSerializer (b = the values, c = the descriptor once built) under the renamed name xe1 (bundled library code); the merged ObjectSerializer form (instance, annotations) keeps its instance in b. Both hand on to the served serializer.
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import standin.serialization.Decoders;
import standin.serialization.Descriptors;
import standin.serialization.Encoders;

@SuppressWarnings({"rawtypes", "unchecked"})
public class xe1 implements ee2 {
    public final Object b;
    public w94 c;
    public final Annotation[] annotations;
    private final String serialName;
    private kotlinx.serialization.KSerializer real;

    public xe1(Object values, Annotation[] annotations) {
        this.b = values;
        this.annotations = annotations;
        // The object's serial name: its @SerialName, else its class name (kotlinx's default).
        SerialName name = values.getClass().getAnnotation(SerialName.class);
        this.serialName = name != null ? name.value() : values.getClass().getName();
    }

    public xe1(String serialName, Enum[] values) {
        this.b = values;
        this.annotations = new Annotation[0];
        this.serialName = serialName;
    }

    private kotlinx.serialization.KSerializer real() {
        if (real == null) {
            real = b instanceof Enum[] ? new EnumSerializer(serialName, (Enum[]) b) : new ObjectSerializer(serialName, b, annotations);
        }
        return real;
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real().deserialize(Decoders.unwrap(decoder));
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real().serialize(Encoders.unwrap(encoder), value);
    }

    @Override
    public pz4 getDescriptor() {
        return Descriptors.of(real().getDescriptor());
    }
}
