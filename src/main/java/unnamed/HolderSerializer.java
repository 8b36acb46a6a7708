package unnamed;

/** The event serializer SerializerHolder (an event's companion) hands out: the one NostrEventSerializer. */
public final class HolderSerializer {
    public static final NostrEventSerializer INSTANCE = NostrEventSerializer.INSTANCE;

    private HolderSerializer() {
    }
}
