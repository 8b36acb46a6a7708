package unnamed;

/**
 * A message's extras (the miniappJson column) as MessageListBuilder decodes them: its mini app (MiniApp). Companion's
 * serializer is MiniApp's, under the serializer type the builder casts to.
 */
public final class MessageExtras {
    public static final MessageExtras Companion = new MessageExtras();

    private static final ee2 SERIALIZER = new SerializerAdapter(MiniAppSerializer.INSTANCE);

    private MessageExtras() {
    }

    public ee2 serializer() {
        return SERIALIZER;
    }
}
