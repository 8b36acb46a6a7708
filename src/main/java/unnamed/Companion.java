package unnamed;

public final class Companion {
    /**
     * Returns the shared SerializerHolder.INSTANCE rather than creating a serializer per call.
     */
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
