package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A message's extras (the miniappJson column) as MessageListBuilder decodes them: its mini app (MiniApp). Companion's
 * serializer is MiniApp's, under the serializer type the builder casts to.
 */
public final class MessageExtras {
    public static final MessageExtras Companion = new MessageExtras();

    private MessageExtras() {
    }

    public ee2 serializer() {
        return SERIALIZER;
    }

    private static final ee2 SERIALIZER = new ee2() {
        @Override
        public Object deserialize(Decoder decoder) {
            return MiniAppSerializer.INSTANCE.deserialize(decoder);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            MiniAppSerializer.INSTANCE.serialize(encoder, (MiniApp) value);
        }

        @Override
        public pz4 getDescriptor() {
            return standin.serialization.Descriptors.of(MiniAppSerializer.INSTANCE.getDescriptor());
        }
    };
}
