// Stand-in: IceCandidateJson's plugin-generated serializer (bundled library code): candidate (required), sdpMid and sdpMLineIndex (optional, left out at their defaults).
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import standin.serialization.Descriptors;

public final class IceCandidateJsonSerializer implements ee2 {
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    public static final IceCandidateJsonSerializer INSTANCE = new IceCandidateJsonSerializer();
    private final SerialDescriptor descriptor;

    private IceCandidateJsonSerializer() {
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.IceCandidateJson", new SerialDescriptor[0], b -> {
            b.element("candidate", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("sdpMid", NULLABLE_STRING.getDescriptor(), Collections.emptyList(), true);
            b.element("sdpMLineIndex", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), true);
            return Unit.INSTANCE;
        });
    }

    @Override
    public pz4 getDescriptor() {
        return Descriptors.of(descriptor);
    }

    @Override
    public pz4 d() {
        return getDescriptor();
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        String candidate = null;
        String sdpMid = null;
        int sdpMLineIndex = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    candidate = in.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    sdpMid = in.decodeNullableSerializableElement(descriptor, 1, NULLABLE_STRING, sdpMid);
                    seen |= 2;
                    break;
                case 2:
                    sdpMLineIndex = in.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // An unknown index throws a plain SerializationException in this stub, where
                    // the plugin-generated serializer throws its subclass UnknownFieldException
                    // carrying the index.
                    throw new kotlinx.serialization.SerializationException("Unknown index " + index);
            }
        }
        in.endStructure(descriptor);
        return new IceCandidateJson(seen, sdpMLineIndex, candidate, sdpMid);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        IceCandidateJson candidate = (IceCandidateJson) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, candidate.candidate);
        if (out.shouldEncodeElementDefault(descriptor, 1) || candidate.sdpMid != null) {
            out.encodeNullableSerializableElement(descriptor, 1, NULLABLE_STRING, candidate.sdpMid);
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || candidate.sdpMLineIndex != 0) {
            out.encodeIntElement(descriptor, 2, candidate.sdpMLineIndex);
        }
        out.endStructure(descriptor);
    }
}
