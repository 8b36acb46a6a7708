/*
 * Converts CallLogEntry to and from kotlinx.serialization formats. The single INSTANCE builds the
 * class descriptor once. serialize and deserialize both address fields by their index in that
 * descriptor, and elements 3 and 4 use child serializers looked up by the same index. Decoding
 * records which indices arrived in a bit mask, which is handed to the CallLogEntry constructor
 * along with the values.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Collections;

/**
 * CallLogEntry's generated serializer: fields version, callId, peer, direction, outcome,
 * durationSec, startedAt, transport (version, durationSec and transport optional; defaults not
 * written).
 */
public final class t20 implements KSerializer<CallLogEntry> {
    /**
     * This field must stay above INSTANCE. Static fields initialise in textual order, and the
     * constructor's builder reads this field while kotlinx runs it immediately. If the two were
     * swapped, the field would still be null at that point.
     */
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    public static final t20 INSTANCE = new t20();
    private final SerialDescriptor descriptor;

    private t20() {
        // Element order fixes the indices 0–7 used by serialize and deserialize, so adding or
        // moving an element means renumbering both. The last argument of each element marks it
        // optional.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("unnamed.CallLogEntry", new SerialDescriptor[0], b -> {
            b.element("version", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), true);
            b.element("callId", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("peer", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("direction", serializer(3).getDescriptor(), Collections.emptyList(), false);
            b.element("outcome", serializer(4).getDescriptor(), Collections.emptyList(), false);
            b.element("durationSec", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), true);
            b.element("startedAt", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            b.element("transport", NULLABLE_STRING.getDescriptor(), Collections.emptyList(), true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Resolves the child serializer for element 3 or 4 through CallLogEntry.$childSerializers,
     * calling getValue on each use.
     */
    private static KSerializer serializer(int index) {
        return (KSerializer) CallLogEntry.$childSerializers[index].getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CallLogEntry value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Optional fields are skipped when they hold their default unless the format asks for
        // defaults. For example, version 1 is omitted while version 2 is written.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.version != 1) {
            out.encodeIntElement(descriptor, 0, value.version);
        }
        out.encodeStringElement(descriptor, 1, value.callId);
        out.encodeStringElement(descriptor, 2, value.peer);
        out.encodeSerializableElement(descriptor, 3, serializer(3), value.direction);
        out.encodeSerializableElement(descriptor, 4, serializer(4), value.outcome);
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.durationSec != 0L) {
            out.encodeLongElement(descriptor, 5, value.durationSec);
        }
        out.encodeLongElement(descriptor, 6, value.startedAt);
        // A null transport is omitted, and a non-null one goes through the nullable string
        // serializer.
        if (out.shouldEncodeElementDefault(descriptor, 7) || value.transport != null) {
            out.encodeNullableSerializableElement(descriptor, 7, NULLABLE_STRING, value.transport);
        }
        out.endStructure(descriptor);
    }

    @Override
    public CallLogEntry deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        // Locals start at 0 or null, and an element absent from the input keeps that value. Only
        // the seen mask shows that it was missing.
        int version = 0;
        String callId = null;
        String peer = null;
        CallDirection direction = null;
        CallOutcome outcome = null;
        long durationSec = 0L;
        long startedAt = 0L;
        String transport = null;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: version = in.decodeIntElement(descriptor, 0); break;
                case 1: callId = in.decodeStringElement(descriptor, 1); break;
                case 2: peer = in.decodeStringElement(descriptor, 2); break;
                case 3: direction = (CallDirection) in.decodeSerializableElement(descriptor, 3, serializer(3), null); break;
                case 4: outcome = (CallOutcome) in.decodeSerializableElement(descriptor, 4, serializer(4), null); break;
                case 5: durationSec = in.decodeLongElement(descriptor, 5); break;
                case 6: startedAt = in.decodeLongElement(descriptor, 6); break;
                case 7: transport = (String) in.decodeNullableSerializableElement(descriptor, 7, NULLABLE_STRING, null); break;
                default: throw new kotlinx.serialization.UnknownFieldException(index);
            }
            // Each decoded index sets its bit, so callId, peer, direction, outcome and startedAt
            // (indices 1, 2, 3, 4 and 6) give 2+4+8+16+64 = 94. An index outside 0–7 has already
            // thrown by this point, and a repeated index overwrites the earlier value.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        return new CallLogEntry(seen, version, callId, peer, direction, outcome, durationSec, startedAt, transport);
    }
}
