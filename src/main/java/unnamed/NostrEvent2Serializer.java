package unnamed;

/** NostrEvent2's serializer under the name JsonUtil.serializer() gives it: the one NostrEventSerializer. */
public final class NostrEvent2Serializer {
    public static final NostrEventSerializer INSTANCE = NostrEventSerializer.INSTANCE;

    private NostrEvent2Serializer() {
    }
}
