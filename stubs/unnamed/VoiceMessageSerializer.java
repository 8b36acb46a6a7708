// Stand-in: the plugin-generated sealed serializer of the voice messages (bundled library code), handing on to VoiceClientMessageSerializer's JSON form.
package unnamed;

import standin.serialization.Descriptors;

public final class VoiceMessageSerializer implements KSerializer {
    public static final VoiceMessageSerializer INSTANCE = new VoiceMessageSerializer();
    private final pz4 descriptor = Descriptors.of(VoiceClientMessageSerializer.descriptor);

    private VoiceMessageSerializer() {
    }

    @Override
    public pz4 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VoiceClientMessageSerializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return VoiceClientMessageSerializer.deserialize(decoder);
    }
}
