/*
 * Serializes an instant for kotlinx.serialization as a single long, under a primitive LONG
 * descriptor named EpochSecond; all callers share the one INSTANCE.
 */
package unnamed;

/** An instant as its Unix epoch second, one long (SerializerHolder4 hands it out); read back at nanosecond 0. */
public final class EpochSecondSerializer implements TypeSerializer {
    public static final EpochSecondSerializer INSTANCE = new EpochSecondSerializer();
    private static final e72 DESCRIPTOR = standin.serialization.Descriptors.of(
            kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("EpochSecond", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE));

    private EpochSecondSerializer() {
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Any fraction of a second is lost on the round trip: an instant 12.5 s after the epoch is
        // written as 12 and read back as 12 s.
        return new t82(decoder.decodeLong(), 0);
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        encoder.encodeLong(((TimeInstant) value).epochSecond);
    }

    @Override
    public pz4 getDescriptor() {
        return DESCRIPTOR;
    }
}
